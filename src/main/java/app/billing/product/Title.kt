package app.billing.product

/** Product title. */
data class Title(val value: String)
