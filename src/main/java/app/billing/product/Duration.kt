package app.billing.product

/** Number of billing cycles in a billing period. */
data class Duration(val value: Int)
