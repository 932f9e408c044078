/*
 * Holds the state of a suspended IndexedFlowMapper.emit call; on resume it saves the result, sets
 * the top bit of label and calls emit again with itself.
 */
package app.flow.collect2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondFlowCollectContinuation extends ContinuationImpl {
    public final app.flow9.IndexedFlowMapper flow;
    public Object result;
    public int label;

    public SecondFlowCollectContinuation(app.flow9.IndexedFlowMapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR only sets the top bit; label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
