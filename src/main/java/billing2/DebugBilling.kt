/*
 * Holds the billing part of the debug panel: the plan type, the product list and an optional
 * consume entry.
 */
package billing2

import app.billing.session.PlanType
import app.model.Consume

data class DebugBilling(
    val premiumStatus: PlanType,
    val availableProducts: List<Any?>,
    val consume: Consume?,
)
