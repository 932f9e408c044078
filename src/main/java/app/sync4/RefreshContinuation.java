/*
 * Resume frame for ControllerHolder.refresh. On resumption it calls refresh again with false and
 * itself as the continuation.
 */
package app.sync4;

import app.launcher2.ControllerHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine label-state machine
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ControllerHolder this$0;
    public RefreshContinuation(ControllerHolder holder, Continuation continuation) {
        super(continuation);
        this.this$0 = holder;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Result and the flagged label are set before refresh re-enters, so the call sees them on
        // this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(false, this);
    }
}
