/*
 * Resume frame for MappingCollector.emit. Each resumption saves the incoming value, sets the sign
 * bit of label and calls emit again.
 */
package app.flow9;

import adcount.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine label-state machine
public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Target collector; emit is always called on this same instance.
     */
    public final MappingCollector this$0;
    public SaveContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
