package app.sync5

import app.billing.session.PlanType
import kotlinx.coroutines.flow.first

/**
 * The billing repository's current premium plan: waits until the stored premium status gives a
 * defined plan (the plan is loading until then) and returns it.
 */
class ProductsRefreshTask(private val repository: BillingRepository) {
    suspend fun run(): PlanType = repository.premiumPlanDetails.first { !it.isUndefined() }
}
