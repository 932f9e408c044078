/*
 * Continuation used when StreamEmitter.emit suspends. On resume it stores the result, sets the top
 * bit of label, and calls emit again with a null value and itself.
 */
package app.loading;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import streams.StreamEmitter;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamEmitter collector;

    public CollectorContinuation(StreamEmitter streamEmitter, Continuation continuation) {
        super(continuation);
        this.collector = streamEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
