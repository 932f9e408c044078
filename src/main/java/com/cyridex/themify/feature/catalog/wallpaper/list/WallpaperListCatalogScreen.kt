package com.cyridex.themify.feature.catalog.wallpaper.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ui.EvbeRenAdComponent
import app.catalog.content.CatalogMode
import app.catalog.content.EvbeRenAdFake
import app.catalog.content.EvbeRenAdReal
import app.catalog.content.WallpaperContentUiModel
import app.catalog.items.CategoryItems
import app.catalog.list.OpenCatalogItemSuspend
import app.catalog.list.LoadNextAdSuspend
import app.catalog.list.SendAdEventSuspend
import app.loadstate.FakeState
import app.loadstate.RealState
import app.wallpaper3.CategoryIdRef
import app.wallpaper3.CategoryNameWrapper
import app.wallpaper3.LiveWallpaperType
import app.wallpaper3.PreviewIdWrapper
import app.wallpaper3.StillWallpaperType
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import kotlinx.coroutines.launch
import wallpaperui.WallpaperType

/**
 * The wallpaper catalog (wallpaper_list_catalog_route), plainly: the settings and debug entries,
 * the still/live tabs, and per category its name (opens the category's list) and a row of its
 * previews (a tap reports the opened content and opens the still or live wallpaper details); the
 * tab's native ad slots among them (EvbeRenAdComponent: the ad's view, or its load state).
 */
@Composable
fun WallpaperListCatalogScreen(
    onSettingsClick: () -> Unit,
    onDebugClick: () -> Unit,
    onOpenWallpaperListOfCategoryCatalogScreenClick: (Any?, Any?, Any?) -> Unit,
    onGarreNexClick: (Any?, Any?) -> Unit,
    onLiveGarreNexClick: (Any?, Any?) -> Unit,
    viewModel: WallpaperListCatalogViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val catalog = state.catalog
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.wallpapers), Modifier.weight(1f).padding(8.dp), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = onDebugClick) { Text(stringResource(R.string.debug_menu)) }
            TextButton(onClick = onSettingsClick) { Text(stringResource(R.string.wallpaper_catalog_settings)) }
        }
        TabRow(selectedTabIndex = catalog.type.ordinal) {
            WallpaperType.values().forEach { type ->
                Tab(
                    selected = type == catalog.type,
                    onClick = { viewModel.selectTab(type) },
                    text = { Text(stringResource(type.titleResId)) },
                )
            }
        }
        if (catalog.isLoading) {
            CircularProgressIndicator(Modifier.padding(24.dp))
        }
        // The first visible row is reported as it changes (the catalog's action kind 1,
        // LoadNextAdSuspend: starts the load of a native ad slot right after it), as the theme
        // catalog does.
        val listState = rememberLazyListState()
        LaunchedEffect(listState, viewModel) {
            snapshotFlow { listState.firstVisibleItemIndex }.collect { position ->
                viewModel.viewModelScope.launch { LoadNextAdSuspend(viewModel, position) }
            }
        }
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(catalog.content) { row ->
                when (row) {
                    is EvbeRenAdReal -> EvbeRenAdComponent(RealState(row.view))
                    is EvbeRenAdFake -> EvbeRenAdComponent(FakeState(row.status))
                    is WallpaperContentUiModel -> CategoryRow(row, viewModel, onOpenWallpaperListOfCategoryCatalogScreenClick, onGarreNexClick, onLiveGarreNexClick)
                }
            }
        }
    }
}

/** A category of the catalog: its name (opens the category's list) and a row of its previews. */
@Composable
private fun CategoryRow(
    category: WallpaperContentUiModel,
    viewModel: WallpaperListCatalogViewModel,
    onOpenWallpaperListOfCategoryCatalogScreenClick: (Any?, Any?, Any?) -> Unit,
    onGarreNexClick: (Any?, Any?) -> Unit,
    onLiveGarreNexClick: (Any?, Any?) -> Unit,
) {
    val key = category.getContentId()
    val live = category.type == CatalogMode.LIVE
    Text(
        key.categoryName,
        Modifier.fillMaxWidth().clickable {
            onOpenWallpaperListOfCategoryCatalogScreenClick(
                CategoryIdRef(key.categoryId),
                CategoryNameWrapper(key.categoryName),
                if (live) LiveWallpaperType else StillWallpaperType,
            )
        }.padding(16.dp),
        style = MaterialTheme.typography.titleMedium,
    )
    CategoryItems(
        catalog = category,
        isExpanded = false,
        isEnabled = true,
        isVisible = true,
        onItemClick = { preview ->
            // The tap is reported (the content-opened event) as the details open.
            viewModel.viewModelScope.launch { OpenCatalogItemSuspend(viewModel, preview.id) }
            // The ads hear of the wallpaper preview click.
            viewModel.viewModelScope.launch { SendAdEventSuspend(viewModel) }
            val open = if (live) onLiveGarreNexClick else onGarreNexClick
            open(CategoryIdRef(preview.id.catalogId), PreviewIdWrapper(preview.id.previewId))
        },
        onReload = {},
        onFavorite = {},
        onShare = {},
        onLike = {},
        onClose = {},
    )
}
