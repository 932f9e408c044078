/*
 * Compares the category names and preview ids in a new catalog model with the lists the view model
 * last stored. On a first load, or on any difference in either list, it emits true on the view
 * model's _premiumCategoriesCountFromDB and _resetSelection flows and then stores the new lists.
 * The three reset branches run the same four steps and differ only in the condition that reaches
 * them. When nothing changed, the lists are stored again and no flow emits.
 */
package app.flow7

import app.catalog.ui.CatalogUiModel
import app.catalog.ui.ContentUiModel
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel

internal class CatalogItemsUpdater(
    private val viewModel: ThemeListCatalogViewModel
) {
    suspend operator fun invoke(uiModel: CatalogUiModel) {
        // Only ContentUiModel elements count and all other element types are dropped; previews are
        // flattened across categories in catalog order.
        val categories = uiModel.elements.filterIsInstance<ContentUiModel>()
        val themes = categories.flatMap { it.previews }
        val categoriesNamesNew =
            categories.map { it.category.categoryName.value }

        val previewsIdsNew = themes.map { it.id.previewId.value }

        // An empty stored list counts as a first load, so the flags fire even when the new lists
        // are empty too.
        if (viewModel.selectedCategoryState.value.isEmpty() || viewModel.selectedThemeState.value.isEmpty()) {
            viewModel._premiumCategoriesCountFromDB.emit(true)
            viewModel._resetSelection.emit(true)
            viewModel.selectedCategoryState.value = categoriesNamesNew
            viewModel.selectedThemeState.value = previewsIdsNew
            return
        }

        val categoriesNamesOld = viewModel.selectedCategoryState.value
        // Order matters: [a, b] against [b, a] has equal size but fails contentEquals, so a
        // reorder counts as a change; the size check only spares the array copy.
        val categoriesChanged =
            categoriesNamesNew.size != categoriesNamesOld.size ||
                    !categoriesNamesNew.toTypedArray()
                        .contentEquals(categoriesNamesOld.toTypedArray())

        if (categoriesChanged) {
            viewModel._premiumCategoriesCountFromDB.emit(true)
            viewModel._resetSelection.emit(true)
            viewModel.selectedCategoryState.value = categoriesNamesNew
            viewModel.selectedThemeState.value = previewsIdsNew
            return
        }

        val previewsIdsOld = viewModel.selectedThemeState.value
        val previewsChanged =
            previewsIdsNew.size != previewsIdsOld.size ||
                    !previewsIdsNew.toTypedArray()
                        .contentEquals(previewsIdsOld.toTypedArray())

        // Reached only when category names match in order, so a new, removed or reordered preview
        // still triggers the reset.
        if (previewsChanged) {
            viewModel._premiumCategoriesCountFromDB.emit(true)
            viewModel._resetSelection.emit(true)
            viewModel.selectedCategoryState.value = categoriesNamesNew
            viewModel.selectedThemeState.value = previewsIdsNew
            return
        }

        // Nothing changed, so both lists are written again and neither flow emits.
        viewModel.selectedCategoryState.value = categoriesNamesNew
        viewModel.selectedThemeState.value = previewsIdsNew
    }
}
