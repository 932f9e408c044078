/*
 * Refreshing here only asks the ads facade to fetch consent; nothing else is reloaded.
 */
package app.catalog

import app.ads.config.AdsFacade
import app.catalog.CatalogStore as BahamutEntryViewModel

class RefreshTrigger(
    private val viewModel: BahamutEntryViewModel,
) {

    suspend fun refresh() {
        (viewModel.adsInteractor as AdsFacade).fetchConsent()
    }
}
