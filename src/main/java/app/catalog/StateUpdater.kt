/*
 * Publishes the catalog type given at construction to the store's catalogState when update is
 * called.
 */
package app.catalog

import app.catalog.CatalogMessage as CatalogType
import app.catalog.CatalogStore as BahamutEntryViewModel

class StateUpdater(
    private val viewModel: BahamutEntryViewModel,
    private val type: CatalogType,
) {

    suspend fun update() {
        viewModel.catalogState.emit(type)
    }
}
