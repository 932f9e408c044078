package app.model

import app.billing.session.PlanType

/**
 * The data class for working with current Premium
 * @param isSumalatedPremiumEnable This value enables the simulated premium status
 * @param status This value status of premium
 */
data class Premium(
	val isSumalatedPremiumEnable: Boolean,
	val status: PlanType
)
