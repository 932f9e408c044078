package app.billing.product

/** Offer id. */
data class Id(val value: String)
