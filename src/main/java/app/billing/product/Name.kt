package app.billing.product

/** Product name. */
data class Name(val value: String)
