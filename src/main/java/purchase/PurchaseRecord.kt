package purchase

/** A purchase history record from the store, under the name the history sync takes it by. */
typealias PurchaseRecord = app.billing.product.PurchaseHistory
