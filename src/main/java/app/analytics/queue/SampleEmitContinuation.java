/*
 * Resumption frame for StreamEmitter.emit with the same shape as the other StreamEmitter frame.
 * The parent continuation goes to ContinuationImpl, and each resume records the value, sets the
 * sign bit in label and calls collector.emit(null, this).
 */
package app.analytics.queue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import stream.StreamEmitter;

public final class SampleEmitContinuation extends ContinuationImpl {

    public final StreamEmitter collector;

    public int label;
    public Object result;

    public SampleEmitContinuation(StreamEmitter streamEmitter, Continuation continuation2) {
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
