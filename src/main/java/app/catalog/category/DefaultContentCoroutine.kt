/*
 * Emits a single placeholder UiState into the given collector, built from the loading category and
 * items in CategoryDefaults, with no page load running and further pages allowed.
 */
package app.catalog.category

import app.ui.model.CategoryDefaults
import app.ui.model.ContentByCategoryUiModel
import app.ui.model.UiState
import kotlinx.coroutines.flow.FlowCollector

object DefaultContentCoroutine {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        collector.emit(UiState(
            content =
                ContentByCategoryUiModel(
                    isLoadingNewPage = false,
                    canLoadNewPage = true,
                    category = CategoryDefaults.loadingCategory,
                    items = CategoryDefaults.loadingItems,
                )
        ))
    }
}
