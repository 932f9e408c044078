/*
 * Renders one category's theme previews from the view model's state, recomposing whenever that
 * state changes. Until the state is a RenderContent, only the header and a spinner show. After
 * that, previews fill a three-column grid keyed by preview id. Each tap starts two jobs in the
 * view model's scope and navigates at once, without waiting for either job.
 */
package com.cyridex.themify.feature.catalog.theme.list.category

import app.launcher2.PremiumToggle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.banner9.RenderContent
import app.themecategory.ThemeLoadTrigger
import app.themecategory.ThemeSelectionTracker
import app.wallpaper3.CategoryIdBox
import app.wallpaper3.ThemeIdWrapper
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

/**
 * The themes of one category ("list_category_catalog_route/{categoryId}/{categoryName}"): a back
 * button and the category's name above its previews. A locked preview shows its premium badge and, with
 * the debug setting, each preview its theme id. A tap reports the selection, tells the ads and
 * opens the theme ([onThemeDetailsClick] with the category and theme ids). While the content
 * loads (or cannot be loaded) a progress indicator shows.
 */
@Composable
internal fun ThemeListCategoryCatalogScreen(
    onBackClick: () -> Unit,
    onThemeDetailsClick: (Any?, Any?) -> Unit,
    categoryName: String,
    viewModel: ThemeListCategoryCatalogViewModel = hiltViewModel(),
) {
    // A collectAsState call with no initial value reads the StateFlow's current value, so the view
    // model's initial state decides the first frame.
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            Text(categoryName, style = MaterialTheme.typography.titleLarge)
        }
        // Any state that is not a RenderContent gives null here and takes the loading branch
        // below.
        val content = (state as? RenderContent)?.contentByCategory
        if (content == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // This returns only from the Column lambda, so the header above stays composed while
            // the grid is skipped.
            return@Column
        }
        val categoryId = content.category.categoryId.value
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The preview ids are the item keys, so they must be unique within the list, since a
            // duplicate key makes the lazy grid throw. The keys also keep each cell's state with
            // its preview when the list changes.
            items(content.contentByCategory, key = { it.id.value }) { preview ->
                val themeId = preview.id.value
                Box(
                    Modifier
                        .height(PREVIEW_HEIGHT.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable {
                            // These jobs run in the view model's scope, so they are not cancelled
                            // when this screen leaves composition on the navigation below. They
                            // start side by side, with no order between them.
                            viewModel.viewModelScope.launch { ThemeSelectionTracker(viewModel, categoryId, themeId).track() }
                            viewModel.viewModelScope.launch { ThemeLoadTrigger(viewModel).trigger() }
                            // The ids are wrapped in CategoryIdBox and ThemeIdWrapper to fit the
                            // (Any?, Any?) callback.
                            onThemeDetailsClick(CategoryIdBox(categoryId), ThemeIdWrapper(themeId))
                        },
                ) {
                    AsyncImage(
                        model = preview.image.url,
                        contentDescription = preview.image.name,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                    // Both the rewarded flag and the blocked flag are passed in, and
                    // PremiumToggleBlock decides which badge shows, if any.
                    PremiumToggle.PremiumToggleBlock(preview.contentBlocked.isRewarded, preview.contentBlocked.isContentBlocked, Modifier.align(Alignment.TopEnd).padding(6.dp))
                    if (content.isNeedToShowThemeIdOnPreview) {
                        Text(themeId, Modifier.align(Alignment.BottomStart).padding(6.dp))
                    }
                }
            }
        }
    }
}

/**
 * This is the cell height in dp. The width comes from the three equal columns, and the image is
 * cropped to fill the cell.
 */
private const val PREVIEW_HEIGHT = 214
