package app.flow12

import app.paywall.BillingType

/** Lambda that ignores the [BillingType] it receives. */
object IgnoreResultConsumer : Function1<BillingType, Unit> {
    /**
     * The received BillingType is discarded; calling this changes no state.
     */
    override fun invoke(billingType: BillingType) {
    }
}
