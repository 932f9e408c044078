/*
 * Pairs a purchase history response status with its possibly null list of history records.
 */
package billing3

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord

data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?,
)
