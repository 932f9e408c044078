/*
 * Renders the catalog as a lazy column filled by catalogItems and watches its scroll state. It
 * calls onPageChanged with the first visible index, and when refreshFlowState turns true it jumps
 * to the top and then calls onResetSelection. The one remembered listState is shared by the column
 * and both effects.
 */
package app.flow7

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.billing.session.CategoryId as BillingCategoryId
import app.catalog.ui.CatalogUiModel
import app.ads.state.ContentPreviewId
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryIdBox
import app.wallpaper3.CategoryName
import app.wallpaper3.ThemeIdWrapper

@Composable
fun ThemeListContent(
    uiState: CatalogUiModel,
    isLoading: Boolean,
    onNavigateWallpaper: (CategoryId2, CategoryName) -> Unit,
    onFavoriteWallpaper: (CategoryIdBox, ThemeIdWrapper) -> Unit,
    modifier: Modifier,
    onAdClick: (BillingCategoryId, ContentPreviewId) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onPageChanged: (visiblePosition: Int) -> Unit,
    refreshFlowState: Boolean,
    onResetSelection: () -> Unit,
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        catalogItems(
            uiState = uiState,
            isLoading = isLoading,
            onNavigateWallpaper = onNavigateWallpaper,
            onFavoriteWallpaper = onFavoriteWallpaper,
            onAdClick = onAdClick,
            onRefresh = onRefresh,
            onRetry = onRetry,
        )
    }
    // derivedStateOf makes readers update only when the index really changes, not on every scroll
    // frame.
    val firstVisibleItemIndex = remember {
        derivedStateOf { listState.firstVisibleItemIndex }
    }
    // Reports every change of the visible position, and of the items after it (the list's size)
    LaunchedEffect(firstVisibleItemIndex) {
        // snapshotFlow drops equal consecutive pairs, so scrolling within one item sends nothing,
        // while growth of the list at the same index sends that index again.
        snapshotFlow { firstVisibleItemIndex.value to listState.layoutInfo.totalItemsCount }.collect { onPageChanged(it.first) }
    }
    // Scrolls back to the top before the refresh flag is cleared
    LaunchedEffect(refreshFlowState) {
        // A false value does nothing, and the effect restarts only when the flag changes, so true
        // twice in a row scrolls only once.
        if (refreshFlowState) {
            listState.scrollToItem(0)
            onResetSelection()
        }
    }
}
