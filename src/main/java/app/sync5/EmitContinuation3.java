/*
 * Suspension state for a FlowCollector's emit; on resume it records the result, sets label's sign
 * bit so emit sees a resumption, and calls emitter.emit with a null value and itself.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation3(FlowCollector streamEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = streamEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.emitter.emit(null, this);
        return outcome;
    }
}
