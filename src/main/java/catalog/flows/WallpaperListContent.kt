/*
 * Shows a vertically scrolling catalog of wallpaper categories, each drawn as a header, its items
 * and an optional divider. ContentScreen puts ContentList inside a BannerScaffold that is driven
 * by the refresh flag. ContentList maps UiState onto PagedContent, which owns the LazyColumn and
 * its scroll state and hands each category to CategorySection. PagedContent reports scroll
 * positions upward through onItem and onPageChange, and it scrolls to the top and calls onRetry
 * each time its enabled flag becomes true.
 */
package catalog.flows

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.content.CatalogItemStatus
import app.catalog.content.CatalogMode
import app.catalog.content.ContentBlockedUiModel
import app.catalog.content.ContentPreviewUiModel
import app.catalog.content.UiState
import app.catalog.content.WallpaperContentUiModel
import app.catalog.header.CategoryHeader
import app.catalog.items.CategoryItems
import app.theme.LocalAppColors
import app.ui.BannerScaffold
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel
import image.ImageData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Draws each element with itemRenderer in list order and turns the list's scroll state into index
 * callbacks.
 */
@Composable
public fun PagedContent(
    items: ImmutableList<WallpaperContentUiModel>,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {},
    onItem: (Int) -> Unit = {},
    onPageChange: (Int) -> Unit = {},
    itemRenderer: @Composable (WallpaperContentUiModel) -> Unit,
): Unit {
    // The state is remembered across recompositions, so the effects below read the same scroll
    // position that the LazyColumn writes.
    val listState = rememberLazyListState()
    LazyColumn(modifier = modifier, state = listState) {
        items(items) { item -> itemRenderer(item) }
    }
    // The scope belongs to this composable, not to the effect, so a launched scroll keeps running
    // even if enabled flips again and the effect restarts.
    val coroutineScope = rememberCoroutineScope()
    // Scrolls the list back to the top whenever [enabled] turns true.
    LaunchedEffect(enabled) {
        // The effect restarts on every change of enabled but does nothing when the new value is
        // false.
        if (enabled) {
            coroutineScope.launch { listState.animateScrollToItem(0) }
            // Because the scroll runs in its own coroutine, onRetry is called at once and does not
            // wait for the animation.
            onRetry()
        }
    }
    // derivedStateOf notifies readers only when the index actually changes, so the many layout
    // passes during a scroll don't wake the collector.
    val firstVisibleIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // The key is the remembered state object, which never changes, so this collector starts once
    // and lives as long as the composable. snapshotFlow emits the current value and then each
    // distinct new one, so scrolling from row 0 down to row 2 calls onItem(0), onItem(1) and
    // onItem(2).
    LaunchedEffect(firstVisibleIndex) {
        snapshotFlow { firstVisibleIndex.value }.collect { onItem(it) }
    }
    val lastVisibleIndex = remember {
        // This takes the index of the last row that is laid out. For example, rows 3 to 7 on
        // screen give 7, and an empty list gives 0.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    LaunchedEffect(lastVisibleIndex) {
        snapshotFlow { lastVisibleIndex.value }.collect { onPageChange(it) }
    }
}

/**
 * BannerScaffold receives isRefreshing and onRefresh, and every other argument goes unchanged to
 * ContentList.
 */
@Composable
public fun ContentScreen(
    uiState: UiState,
    isRefreshing: Boolean,
    visible: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onHeaderClick: (ContentCatalogIdUiModel.Id, Boolean) -> Unit = { _, _ -> },
    onItemClick: (ContentPreviewUiModel) -> Unit = {},
    onRefresh: () -> Unit = {},
    onRetry: () -> Unit = {},
    onReload: () -> Unit = {},
    onFavorite: (ContentPreviewUiModel) -> Unit = {},
    onShare: (ContentPreviewUiModel) -> Unit = {},
    onItem: (Int) -> Unit = {},
    onLike: (ContentPreviewUiModel) -> Unit = {},
    onPageChange: (Int) -> Unit = {},
    onClose: () -> Unit = {},
): Unit = BannerScaffold(isRefreshing, onRefresh) {
    ContentList(
        uiState = uiState,
        visible = visible,
        enabled = enabled,
        modifier = modifier,
        onHeaderClick = onHeaderClick,
        onItemClick = onItemClick,
        onRetry = onRetry,
        onReload = onReload,
        onFavorite = onFavorite,
        onShare = onShare,
        onItem = onItem,
        onLike = onLike,
        onPageChange = onPageChange,
        onClose = onClose,
    )
}

/**
 * Draws one category as a header followed by its items, then adds a full-width divider inset 16 dp
 * on each side unless showHeader is true.
 */
@Composable
public fun CategorySection(
    catalog: WallpaperContentUiModel,
    isExpanded: Boolean,
    showHeader: Boolean,
    isEnabled: Boolean,
    isVisible: Boolean,
    onHeaderClick: (ContentCatalogIdUiModel.Id, Boolean) -> Unit = { _, _ -> },
    onItemClick: (ContentPreviewUiModel) -> Unit = {},
    onReload: () -> Unit = {},
    onFavorite: (ContentPreviewUiModel) -> Unit = {},
    onShare: (ContentPreviewUiModel) -> Unit = {},
    onLike: (ContentPreviewUiModel) -> Unit = {},
    onClose: () -> Unit = {},
) {
    CategoryHeader(catalog.elementKey, isEnabled, onHeaderClick)
    CategoryItems(
        catalog,
        isExpanded,
        isEnabled,
        isVisible,
        onItemClick,
        onReload,
        onFavorite,
        onShare,
        onLike,
        onClose,
    )
    // ContentList sets showHeader only for the category equal to the last preview, so dividers
    // appear between sections.
    if (!showHeader) {
        Divider(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
            color = LocalAppColors.current.divider,
        )
    }
}

/**
 * The visible flag becomes the list's enabled flag, which triggers the scroll to the top and
 * onRetry. The enabled flag is passed as the expanded, enabled and visible state of every section.
 * previews.last() is read only while an element is rendered, so the list is never empty at that
 * point. The comparison uses ==, so any category equal to the last one also gets no divider.
 */
@Composable
public fun ContentList(
    uiState: UiState,
    visible: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onHeaderClick: (ContentCatalogIdUiModel.Id, Boolean) -> Unit = { _, _ -> },
    onItemClick: (ContentPreviewUiModel) -> Unit = {},
    onRetry: () -> Unit = {},
    onReload: () -> Unit = {},
    onFavorite: (ContentPreviewUiModel) -> Unit = {},
    onShare: (ContentPreviewUiModel) -> Unit = {},
    onItem: (Int) -> Unit = {},
    onLike: (ContentPreviewUiModel) -> Unit = {},
    onPageChange: (Int) -> Unit = {},
    onClose: () -> Unit = {},
): Unit = PagedContent(
    items = uiState.catalog.previews,
    enabled = visible,
    modifier = modifier,
    onRetry = onRetry,
    onItem = onItem,
    onPageChange = onPageChange,
) { category ->
    CategorySection(
        catalog = category,
        isExpanded = enabled,
        showHeader = category == uiState.catalog.previews.last(),
        isEnabled = enabled,
        isVisible = enabled,
        onHeaderClick = onHeaderClick,
        onItemClick = onItemClick,
        onReload = onReload,
        onFavorite = onFavorite,
        onShare = onShare,
        onLike = onLike,
        onClose = onClose,
    )
}

// Placeholder categories shown while the catalog is loading.
private val sampleCatalogs = persistentListOf(
    WallpaperContentUiModel(
        ContentCatalogIdUiModel.Id("Category_ID_1", "Category_NAME_1"),
        CatalogMode.STILL,
        persistentListOf(
            ContentPreviewUiModel(
                ContentIdUiModel.Id("Loading_1_1_ID", "Loading_1"),
                ImageData("_1", "_1"),
                ContentBlockedUiModel(false, true),
                false,
            ),
            ContentPreviewUiModel(
                ContentIdUiModel.Id("Loading_1_2_ID", "Loading_1"),
                ImageData("_2", "_2"),
                ContentBlockedUiModel(false, false),
                false,
            ),
            ContentPreviewUiModel(
                ContentIdUiModel.Id("Loading_1_3_ID", "Loading_1"),
                ImageData("_3", "_3"),
                ContentBlockedUiModel(true, true),
                false,
            ),
        ),
        CatalogItemStatus.StillWallpapersContent,
    ),
    WallpaperContentUiModel(
        ContentCatalogIdUiModel.Id("Category_ID_2", "Category_NAME_2"),
        CatalogMode.STILL,
        persistentListOf(
            ContentPreviewUiModel(
                ContentIdUiModel.Id("Loading_2_1_ID", "Loading_2"),
                ImageData("_4", "_4"),
                ContentBlockedUiModel(true, true),
                false,
            ),
            ContentPreviewUiModel(
                ContentIdUiModel.Id("Loading_2_2_ID", "Loading_2"),
                ImageData("_5", "_5"),
                ContentBlockedUiModel(false, false),
                false,
            ),
            ContentPreviewUiModel(
                ContentIdUiModel.Id("Loading_2_3_ID", "Loading_2"),
                ImageData("_6", "_6"),
                ContentBlockedUiModel(false, false),
                false,
            ),
        ),
        CatalogItemStatus.StillWallpapersContent,
    ),
)
