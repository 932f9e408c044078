/*
 * Resumption state for AdsCoordinator.runIfAllowed; on resume it stores the incoming result, marks
 * label as resuming through its sign bit and calls runIfAllowed again with two nulls and itself,
 * returning whatever that call returns.
 */
package app.ads.coordination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RevenueEventContinuation extends ContinuationImpl {
    public SessionAction action;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = AdsCoordinator.runIfAllowed(null, null, this);
        return outcome;
    }

    protected RevenueEventContinuation(Continuation continuation) {
        super(continuation);
    }
}
