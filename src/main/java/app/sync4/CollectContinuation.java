/*
 * Resume frame for PreferenceFlowCollector.emit. When the suspended emit resumes, the outcome goes
 * into result and emit is called again with this object.
 */
package app.sync4;

import app.cohort2.PreferenceFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine label-state machine
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowCollector this$0;
    public CollectContinuation(PreferenceFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label separates a resumed call from a first one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
