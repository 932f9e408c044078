/*
 * Holds the suspension state of SwitchingMapper.emit; resuming records the result, sets the sign
 * bit of label to flag a resumption, and re-enters mapper.emit with a null value and this
 * continuation.
 */
package app.ads.coordination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ads.manager.SwitchingMapper;

public final class RevenueFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingMapper mapper;

    public RevenueFlowContinuation(SwitchingMapper switchingMapper, Continuation continuation) {
        super(continuation);
        this.mapper = switchingMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.mapper.emit(null, this);
        return outcome;
    }
}
