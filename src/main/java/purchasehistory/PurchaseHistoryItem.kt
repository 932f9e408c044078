package purchasehistory

/** One row of the debug purchase history: [key] joins the product id and the formatted [date]; [type] is "InApp" or "Subs". */
data class PurchaseHistoryItem(
    val key: String,
    val productId: String,
    val date: String,
    val type: String,
)
