/*
 * Passes one catalog UI item to the view model's category channel through its emit call.
 */
package app.flow7

import app.catalog.ui.CatalogUiItem
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel

internal suspend fun ThemeListCatalogViewModel.emitCatalogItem(
    uiItem: CatalogUiItem,
) = categoryChannel.emit(uiItem)
