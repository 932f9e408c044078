/*
 * Keeps the suspended frame for StateFlowMapper.emit. On resumption it records the result, flags
 * label, and re-enters emit with this same object so execution continues at the saved step.
 */
package app.dragdrop;

import app.flow13.StateFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ StateFlowMapper this$0;

    public FlowContinuation(StateFlowMapper stateFlowMapper, Continuation continuation2) {
        super(continuation2);
        this.this$0 = stateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the step number in the low bits and adds the sign bit that marks a resumed
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
