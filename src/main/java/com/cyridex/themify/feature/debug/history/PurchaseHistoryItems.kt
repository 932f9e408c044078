package com.cyridex.themify.feature.debug.history

import billing.PurchaseHistory
import billing.ProductType
import purchasehistory.PurchaseHistoryItem

/** The formatter of the purchase times (the view model's time provider). */
val DebugPurchaseHistoryViewModel.dateFormatter get() = timeManager

/**
 * The panel's rows for [purchases], in their order. Two purchases of one product with the same
 * formatted date get equal keys.
 */
fun DebugPurchaseHistoryViewModel.purchaseHistoryItems(purchases: List<PurchaseHistory>): List<PurchaseHistoryItem> =
    purchases.map { record ->
        val date = dateFormatter.formatTimestamp(record.purchaseTime)
        val type = when (record.type) {
            ProductType.INAPP -> "InApp"
            ProductType.SUBS -> "Subs"
        }
        PurchaseHistoryItem("${record.productId}_$date", record.productId, date, type)
    }
