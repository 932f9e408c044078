/*
 * Renders one wallpaper category's list: a back button with the category name, a search field, a
 * failure or loading line, and a three-column grid of preview tiles. Typed text goes to the view
 * model through search, and the tiles come back through uiState. A tile tap first runs
 * WallpaperListCategoryFunction0 on the view model, then opens the still or live details with the
 * category key and the preview's id.
 */
package com.cyridex.themify.feature.catalog.wallpaper.list.category

import app.launcher2.PremiumToggle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.wallpaper3.PreviewIdWrapper
import coil.compose.AsyncImage
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import wallpaper2.LiveWallpaper
import wallpaper2.WallpaperListCategoryFunction0

/**
 * One wallpaper category's list (wallpaper_list_catalog_category_route), plainly: back, the
 * category's name, the search field and a grid of its previews (a locked one shows its premium badge); a
 * tap tells the ads (tryToShowClickToPreviewAds: the wallpaper preview click) and opens the still
 * or live wallpaper details.
 */
@Suppress("DEPRECATION")
@Composable
fun WallpaperListCatalogCategoryScreen(
    categoryName: String,
    onBackButtonClick: () -> Unit,
    onGarreNexClick: (Any?, Any?) -> Unit,
    onLiveGarreNexClick: (Any?, Any?) -> Unit,
    viewModel: WallpaperListCatalogCategoryViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    // The field reads the query flow rather than uiState, so the typed text shows as it is typed,
    // whatever state the tiles are in.
    val query by viewModel.query.collectAsState()
    // Fixed by the route's category; it only picks which of the two open callbacks a tile tap
    // uses.
    val live = viewModel.category.category == LiveWallpaper.INSTANCE
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackButtonClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            Text(categoryName, style = MaterialTheme.typography.titleLarge)
        }
        OutlinedTextField(
            value = query,
            onValueChange = { viewModel.search(it) },
            label = { Text(stringResource(R.string.wallpaper_category_search)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        // Failure outranks loading: with both set only the error text shows, and with neither
        // nothing sits above the grid.
        when {
            state.isFailed -> Text(stringResource(R.string.error_generic), Modifier.padding(16.dp))
            state.isLoading -> CircularProgressIndicator(Modifier.padding(24.dp))
        }
        // The grid is laid out even while failed or loading, so any tiles already in the state
        // stay visible below the message.
        LazyVerticalGrid(GridCells.Fixed(3), contentPadding = PaddingValues(8.dp)) {
            // Tiles are keyed by preview id, so a search that drops some tiles keeps the state of
            // the rest; a lazy grid throws on duplicate keys, so ids must be unique within the
            // list.
            items(state.items, key = { it.id }) { item ->
                Box(
                    Modifier.padding(4.dp).aspectRatio(0.56f).clickable {
                        // Runs before the navigation callback below, on every tap.
                        WallpaperListCategoryFunction0(viewModel)()
                        val open = if (live) onLiveGarreNexClick else onGarreNexClick
                        open(viewModel.category.categoryKey, PreviewIdWrapper(item.id))
                    },
                ) {
                    AsyncImage(
                        model = item.image.url,
                        contentDescription = item.image.name,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                    // The badge gets both flags from toListItems: whether the preview is rewarded
                    // content (RewardedState or PremiumRewardedState) and whether it is still
                    // blocked.
                    PremiumToggle.PremiumToggleBlock(item.contentBlocked.isRewarded, item.contentBlocked.isContentBlocked, Modifier.align(Alignment.TopEnd).padding(6.dp))
                }
            }
        }
    }
}
