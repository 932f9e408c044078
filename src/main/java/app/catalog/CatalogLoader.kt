/*
 * Syncs two content catalogs and reports their results as one Boolean flow.
 */
package app.catalog

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import app.catalog.CatalogStore as BahamutEntryViewModel

class CatalogLoader(
    private val viewModel: BahamutEntryViewModel,
) {

    /**
     * Both calls finish before combine runs, so it emits a single value.
     */
    suspend fun load() = combine(
        flowOf(viewModel.loadAndUpdateWallpapersContentCatalogWithPreviewsUseCase.syncContent()),
        flowOf(viewModel.loadAndUpdateLiveWallpapersContentCatalogWithPreviewsUseCase.loadContentMeta())
    ) { a, b -> a.found() || b }
}
