package app.billing4

import kotlinx.coroutines.launch
import billing3.c0_2
import billing3.n_2
import logging.LoggerHolder

class PurchasesUpdateListener(
    private val model: BillingManager
) : c0_2 {

    override fun onPurchasesUpdated(
        billingResult: n_2,
        purchases: List<*>?
    ) {
        val scope = model.scope
        val responseCode = billingResult.a
        LoggerHolder.logger.log()
        // Only codes 0, 1, 7 and 5 get a handler. Any other response code is just logged above and
        // then dropped.
        when (responseCode) {
            // OK
            0 -> {
                LoggerHolder.logger.logInfo()
                // Each handler runs in model.scope, so this callback returns before the handler
                // finishes. The purchases list is passed on as received and may be null.
                scope.launch {
                    StillWallpaperViewModel(
                        billingManager = model,
                        purchases = purchases
                    ).run()
                }
            }
            // USER_CANCELED
            1 -> {
                LoggerHolder.logger.logInfo()
                scope.launch {
                    MonetizationContent(
                        billingManager = model
                    ).run()
                }
            }
            // ITEM_ALREADY_OWNED
            7 -> {
                LoggerHolder.logger.logInfo()
                scope.launch {
                    AdsController(
                        billingManager = model
                    ).run()
                }
            }
            // DEVELOPER_ERROR
            5 -> {
                LoggerHolder.logger.logError()
                scope.launch {
                    LocationHelper(
                        billingManager = model
                    ).run()
                }
            }
        }
    }
}
