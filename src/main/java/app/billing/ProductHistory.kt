package app.billing

/** A purchase history record as the billing bridge hands it on, under the bridge's name for it. */
typealias ProductHistory = app.billing.product.PurchaseHistory
