package app.banner.option

/** The fetched price of a banner product with its trial availability and trial duration. */
data class PurchaseResult(val price: String?, val trialAvailable: Boolean, val trialDuration: Int?)
