/*
 * Receives Play Billing purchase updates and maps each handled response code to one step launched
 * on the manager's scope. OK (0) refreshes using the delivered purchases, while user cancel (1),
 * already owned (7) and developer error (5) each run their own reset step. Any other code gets
 * only the first log call.
 */
package app.billing4

import kotlinx.coroutines.launch
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import logging.LoggerHolder

class PurchasesUpdateListener(
    private val model: BillingManager
) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // The callback does no suspending work itself; each branch hands its step to this scope,
        // so the callback returns at once.
        val scope = model.scope
        val responseCode = billingResult.responseCode
        LoggerHolder.logger.log()
        when (responseCode) {
            // OK
            0 -> {
                LoggerHolder.logger.logInfo()
                // The purchases list may be null and is passed on as it is.
                scope.launch {
                    PurchaseRefresher(
                        repository = model,
                        productIds = purchases
                    ).run()
                }
            }
            // USER_CANCELED
            1 -> {
                LoggerHolder.logger.logInfo()
                scope.launch {
                    FlagResetter(
                        repository = model
                    ).run()
                }
            }
            // ITEM_ALREADY_OWNED
            7 -> {
                LoggerHolder.logger.logInfo()
                scope.launch {
                    SuspendAndClearFlag(
                        repository = model
                    ).run()
                }
            }
            // DEVELOPER_ERROR
            5 -> {
                LoggerHolder.logger.logError()
                scope.launch {
                    LoadingFlagClearer(
                        repository = model
                    ).run()
                }
            }
        }
    }
}
