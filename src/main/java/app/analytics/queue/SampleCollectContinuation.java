/*
 * Continuation frame used when a StreamEmitter's emit suspends. On resume, invokeSuspend stores
 * the value in result, sets Integer.MIN_VALUE in label and calls emit again with this frame.
 */
package app.analytics.queue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import stream.StreamEmitter;

public final class SampleCollectContinuation extends ContinuationImpl {

    public final StreamEmitter collector;

    public int label;
    public Object result;

    public SampleCollectContinuation(StreamEmitter streamEmitter, Continuation continuation2) {
        super(continuation2);
        this.collector = streamEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
