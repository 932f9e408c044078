/*
 * Continuation kept by a suspended IndexedFlowMapper.emit call; resuming it records the result,
 * marks label and hands itself back to emit.
 */
package app.flow.collect2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdFlowCollectContinuation extends ContinuationImpl {
    public final app.flow9.IndexedFlowMapper flow;
    public Object result;
    public int label;

    public ThirdFlowCollectContinuation(app.flow9.IndexedFlowMapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Lower bits stay as they were; label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
