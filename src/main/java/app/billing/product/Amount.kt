package app.billing.product

/** Price amount in currency units. */
data class Amount(val value: Double)
