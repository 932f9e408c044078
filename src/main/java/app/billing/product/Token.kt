package app.billing.product

/** Offer token passed to the billing flow. */
data class Token(val value: String)
