/*
 * Emits one catalog item, imported under the alias CategoryUiModel, on the view model's
 * categoryChannel; ThemeItemCollector creates one of these for each value.
 */
package app.flow7

import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import app.catalog.ui.CatalogUiItem as CategoryUiModel

internal class ThemeStateCollector(private val viewModel: ThemeListCatalogViewModel) : suspend (CategoryUiModel) -> Unit {
    override suspend fun invoke(category: CategoryUiModel) {
        viewModel.categoryChannel.emit(category)
    }
}
