package app.billing.product

/** Product description. */
data class Description(val value: String)
