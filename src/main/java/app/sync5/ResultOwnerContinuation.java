/*
 * Continuation for the static BillingRepository.refreshPremiumStatus, which invokeSuspend calls
 * again with itself after saving the result in L$0.
 */
package app.sync5;

public final class ResultOwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillingRepository L$1;
    public Object L$0;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.L$0 = object;
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.refreshPremiumStatus(null, this);
    }

    /**
     * Has no completion: super receives null.
     */
    protected ResultOwnerContinuation() {
        super(null);
    }
}
