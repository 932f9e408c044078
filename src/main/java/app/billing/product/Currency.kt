package app.billing.product

/** ISO 4217 currency code of a price. */
data class Currency(val value: String)
