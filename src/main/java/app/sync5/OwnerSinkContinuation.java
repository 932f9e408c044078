/*
 * Continuation for BillingRepository.updateProductState; invokeSuspend keeps the resumed result in
 * L$0, flags label's sign bit and calls updateProductState on outer again, passing itself.
 */
package app.sync5;

import app.billing.session.PlanType;

public final class OwnerSinkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    /**
     * L$1 and L$2 are never written in this class.
     */
    public BillingRepository L$1;
    public PlanType L$2;
    public final BillingRepository outer;

    public OwnerSinkContinuation(BillingRepository billingRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        outer = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.L$0 = object;
        this.label |= Integer.MIN_VALUE;
        return outer.updateProductState(null, this);
    }
}
