/*
 * Suspension frame for FlowEmitter.emit that saves the resumed result and calls emit again with
 * itself.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationK0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter source;

    public EmitContinuationK0(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.source = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, and the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
