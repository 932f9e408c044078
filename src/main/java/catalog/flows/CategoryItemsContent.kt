/*
 * Renders one catalog entry inside a lazy list. A content section receives the shared UI state,
 * the expanded flag and all stored callbacks, in constructor order. Either ad variant becomes a
 * native ad, built from the item's view for a real ad or from its status for a fake one.
 */
package catalog.flows

import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName
import app.catalog.content.ContentCatalogItem
import app.catalog.content.UiState
import app.catalog.content.WallpaperContentUiModel
import app.catalog.content.EvbeRenAdReal
import app.catalog.content.EvbeRenAdFake
import app.ads.ui.NativeAd
import app.loadstate.FakeState
import app.loadstate.RealState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Отрисовка одного элемента каталога в зависимости от его типа.
 */
class CategoryItemsContent(
    private val state: UiState,
    private val expanded: Boolean,
    private val onSelect: (CategoryId2, CategoryName) -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val onCategoryClick: (String) -> Unit,
    private val onItemClick: (String) -> Unit,
    private val onRetry: (String) -> Unit,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(item: ContentCatalogItem) {
        // A content section also gets a flag that is true when the item equals the result of
        // yy.j0.O over the catalog content. It also gets the selected content type and the loading
        // flag, both read from state on every recomposition.
        when (item) {
            is WallpaperContentUiModel -> CategorySection(item, state.catalog.selectedContentType, item == yy.j0.O(state.catalog.content), state.catalog.isLoading, expanded,
            onSelect, onQueryChange, onRefresh,
            onCategoryClick, onItemClick, onRetry, onClose)
            is EvbeRenAdReal -> NativeAd(RealState(item.view))
            is EvbeRenAdFake -> NativeAd(FakeState(item.status))
        }
    }
}
