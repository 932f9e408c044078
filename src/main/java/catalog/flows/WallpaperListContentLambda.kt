/*
 * Holds a header image state, loading and empty flags, a modifier and ten callbacks, all fixed at
 * construction, and forwards them unchanged to WallpaperListContent when invoked. Because invoke
 * is an operator, an instance can be called like a composable lambda, and the object keeps no
 * state of its own.
 */
package catalog.flows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.catalog.content.HeaderImageUiState
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

class WallpaperListContentLambda(
    private val snapshotState: HeaderImageUiState,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
    private val modifier: Modifier,
    private val onCategoryClick: (CategoryId2, CategoryName) -> Unit,
    private val onContentClick: (ContentIdUiModel.Id) -> Unit,
    private val onCloseCallback: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onContentShown: (ContentIdUiModel.Id) -> Unit,
    private val onContentLongClick: (ContentIdUiModel.Id) -> Unit,
    private val onTagsSelected: (List<CatalogTag>) -> Unit,
    private val onPageChanged: (Int) -> Unit,
    private val onScrollPositionChanged: (Int) -> Unit,
    private val onLoadMore: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments go by position, so their order must match the WallpaperListContent parameters.
        // Several share a type (isLoading/isEmpty, the three content-id callbacks,
        // onPageChanged/onScrollPositionChanged), so a reordering would swap them without a
        // compile error.
        WallpaperListContent(
            snapshotState,
            isLoading,
            isEmpty,
            modifier,
            onCategoryClick,
            onContentClick,
            onCloseCallback,
            onRetryClick,
            onContentShown,
            onContentLongClick,
            onTagsSelected,
            onPageChanged,
            onScrollPositionChanged,
            onLoadMore,
        )
    }
}
