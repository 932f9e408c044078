/*
 * Holds the suspended state for FlowEmitter.emit. On resume it records the result, sets the sign
 * bit of label and calls emit again with itself, returning that call's value unchanged.
 */
package catalog.flows;

import app.flow7.FlowEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter collector;

    public EmitStateContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
