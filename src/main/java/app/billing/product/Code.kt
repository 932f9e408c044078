package app.billing.product

/** ISO 8601 period code of a billing period (e.g. P1W). */
data class Code(val value: String)
