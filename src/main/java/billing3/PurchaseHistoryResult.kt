package billing3

/**
 * The record list stays nullable, matching what the history callback can deliver.
 */
data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?,
)
