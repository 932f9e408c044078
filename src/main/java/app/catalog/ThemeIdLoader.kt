/*
 * Syncs localized meta content, then passes the incoming scheme value on.
 */
package app.catalog

import app.billing.session.UrlSchemeName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.catalog.CatalogStore as BahamutEntryViewModel

class ThemeIdLoader(
    private val viewModel: BahamutEntryViewModel,
) {

    suspend fun load(urlScheme: UrlSchemeName): Flow<UrlSchemeName> {
        val id = urlScheme.value
        viewModel.loadAndSaveMetaWithLocalizationUseCase.syncContent()
        // A new UrlSchemeName with the same value is returned as a one-item flow once the sync
        // finishes.
        return flowOf(UrlSchemeName(value = id))
    }
}
