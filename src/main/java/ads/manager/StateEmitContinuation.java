/*
 * Continuation that holds the state of a suspended SwitchingMapper.emit call; when resumed, it
 * records the result, flags label and calls emit again with itself.
 */
package ads.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public final SwitchingMapper flow;
    public Object result;
    public int label;

    public StateEmitContinuation(SwitchingMapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
