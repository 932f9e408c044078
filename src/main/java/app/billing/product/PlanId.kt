package app.billing.product

/** Base plan id of an offer. */
data class PlanId(val value: String)
