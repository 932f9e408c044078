/*
 * Resume frame for GdprActionHandler.handle. After storing the resumed value, it re-enters handle
 * with itself as the only argument.
 */
package app.flow9;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine label-state machine
public final class InvokeContinuation extends ContinuationImpl {
    public GdprActionHandler L$1;
    public Object result;
    public final GdprActionHandler this$0;
    public int label;
    public InvokeContinuation(GdprActionHandler gdprActionHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = gdprActionHandler;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed by setting the sign bit of label before handle runs again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(this);
    }
}
