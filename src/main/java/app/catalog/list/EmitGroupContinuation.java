/*
 * Saves the suspended state of an EmitDispatcher emit call and, once resumed, hands control back
 * to that same emit with itself.
 */
package app.catalog.list;

import app.launcher.flow.EmitDispatcher;

public final class EmitGroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitDispatcher $result;
    public int label;
    public Object result;

    public EmitGroupContinuation(EmitDispatcher emitDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$result = emitDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that this object is resuming rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.$result.emit(null, this);
    }
}
