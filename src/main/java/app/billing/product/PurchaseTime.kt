package app.billing.product

/** Time of a purchase, in milliseconds since the epoch. */
data class PurchaseTime(val value: Long)
