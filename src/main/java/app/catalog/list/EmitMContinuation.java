/*
 * Continuation for a suspended FlowEmitter emit: invokeSuspend stores the incoming result, marks
 * label as resumed and calls emit again on the captured emitter.
 */
package app.catalog.list;

import app.flow7.FlowEmitter;

public final class EmitMContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowEmitter $result;
    public int label;
    public Object result;

    public EmitMContinuation(FlowEmitter flowEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$result = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A set sign bit means resuming.
        this.label |= Integer.MIN_VALUE;
        return this.$result.emit(null, this);
    }
}
