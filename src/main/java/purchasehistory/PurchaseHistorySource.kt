package purchasehistory

import billing.PurchaseHistory
import kotlinx.coroutines.flow.Flow

/**
 * The purchase history the billing repository keeps (app.sync5.BillingRepository publishes it
 * after each history sync), as the debug purchase history panel reads it.
 */
interface PurchaseHistorySource {
    val purchases: Flow<List<PurchaseHistory>>
}
