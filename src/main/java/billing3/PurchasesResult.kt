/*
 * Pairs a purchases query status with its non-null list of purchases.
 */
package billing3

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>,
)
