/*
 * Stores a CategoryHeaderState, four flags and the header's callbacks, and renders them through
 * WallpaperListHeader when invoked from composition. Unlike the list-content wrappers, it takes no
 * modifier and no retry, page or scroll callbacks, but it adds an isExpanded flag.
 */
package catalog.flows

import androidx.compose.runtime.Composable
import app.catalog.content.CategoryHeaderState
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

class WallpaperListHeaderLambda(
    private val headerState: CategoryHeaderState,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
    private val isRefreshing: Boolean,
    private val isExpanded: Boolean,
    private val onCategoryClick: (CategoryId2, CategoryName) -> Unit,
    private val onContentClick: (ContentIdUiModel.Id) -> Unit,
    private val onCloseCallback: () -> Unit,
    private val onContentShown: (ContentIdUiModel.Id) -> Unit,
    private val onContentLongClick: (ContentIdUiModel.Id) -> Unit,
    private val onTagsSelected: (List<CatalogTag>) -> Unit,
    private val onLoadMore: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, and the four Boolean flags and three content-id callbacks
        // each share a type, so their order here must exactly match WallpaperListHeader's
        // parameters.
        WallpaperListHeader(
            headerState,
            isLoading,
            isEmpty,
            isRefreshing,
            isExpanded,
            onCategoryClick,
            onContentClick,
            onCloseCallback,
            onContentShown,
            onContentLongClick,
            onTagsSelected,
            onLoadMore,
        )
    }
}
