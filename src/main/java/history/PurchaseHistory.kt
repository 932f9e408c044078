package history

/** The purchase history entry the billing repository keeps, under the name the history sync writes it by. */
typealias PurchaseHistory = billing.PurchaseHistory
