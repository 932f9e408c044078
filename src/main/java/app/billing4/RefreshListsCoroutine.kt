/*
 * Refreshes purchases for the primary, secondary and extra product lists, one after another, then
 * syncs purchases through BillingManager.
 */
package app.billing4

class RefreshListsCoroutine(
    private val viewModel: BillingManager
) {

    suspend fun run() {
        BillingManager.refreshPurchases(viewModel, viewModel.productProvider.primaryProducts)
        BillingManager.refreshPurchases(viewModel, viewModel.productProvider.secondaryProducts)
        BillingManager.refreshPurchases(viewModel, viewModel.productProvider.extraProducts)
        BillingManager.syncPurchases(viewModel)
    }
}
