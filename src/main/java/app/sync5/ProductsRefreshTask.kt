package app.sync5

import app.billing.session.PlanType

/**
 * The billing repository's current premium plan (from the stored premium status and the debug
 * settings). While billing has not reported any plan it is the loading (undefined) plan, which is
 * not premium, so callers never wait on a store that cannot be reached.
 */
class ProductsRefreshTask(private val repository: BillingRepository) {
    fun run(): PlanType = repository.premiumPlan.value
}
