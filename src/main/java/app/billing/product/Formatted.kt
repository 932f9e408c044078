package app.billing.product

/** Price text formatted by the store. */
data class Formatted(val value: String)
