/*
 * Emits false on the view model's _resetSelection flow, clearing the true value that
 * CatalogItemsUpdater emits on a reset.
 */
package app.flow7

import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel

internal class ResetFlagEmitter(
    private val viewModel: ThemeListCatalogViewModel
) {
    suspend operator fun invoke() {
        viewModel._resetSelection.emit(false)
    }
}
