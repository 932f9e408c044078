/*
 * Continuation for a suspended IndexedFlowMapper.emit call; resuming it stores the result, flags
 * label and re-enters emit with this object.
 */
package app.flow.collect2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstFlowCollectContinuation extends ContinuationImpl {
    public final app.flow9.IndexedFlowMapper flow;
    public Object result;
    public int label;

    public FirstFlowCollectContinuation(app.flow9.IndexedFlowMapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit keeps the lower bits; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
