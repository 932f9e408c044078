/*
 * Captures a header image layout state, loading, empty and refreshing flags, a modifier and the
 * list's callbacks. When invoked from composition it hands them unchanged to
 * WallpaperListFullContent. Unlike the content-only variant, it also carries isRefreshing and an
 * onRefresh callback, and it names the close action onDismiss.
 */
package catalog.flows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.catalog.content.HeaderImageUiState
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

class WallpaperListFullContentLambda(
    private val layoutState: HeaderImageUiState,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
    private val isRefreshing: Boolean,
    private val modifier: Modifier,
    private val onCategoryClick: (CategoryId2, CategoryName) -> Unit,
    private val onContentClick: (ContentIdUiModel.Id) -> Unit,
    private val onDismiss: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onContentShown: (ContentIdUiModel.Id) -> Unit,
    private val onContentLongClick: (ContentIdUiModel.Id) -> Unit,
    private val onTagsSelected: (List<CatalogTag>) -> Unit,
    private val onPageChanged: (Int) -> Unit,
    private val onScrollPositionChanged: (Int) -> Unit,
    private val onLoadMore: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Passed positionally, so the order must track WallpaperListFullContent's parameters. The
        // three Booleans and the four () -> Unit callbacks (onDismiss, onRetryClick, onRefresh,
        // onLoadMore) share types, so swapping any of them would still compile but change
        // behavior.
        WallpaperListFullContent(
            layoutState,
            isLoading,
            isEmpty,
            isRefreshing,
            modifier,
            onCategoryClick,
            onContentClick,
            onDismiss,
            onRetryClick,
            onRefresh,
            onContentShown,
            onContentLongClick,
            onTagsSelected,
            onPageChanged,
            onScrollPositionChanged,
            onLoadMore,
        )
    }
}
