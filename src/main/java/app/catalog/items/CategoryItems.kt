/*
 * Draws one category's previews as a horizontal lazy row. Each preview is a cropped image in a
 * rounded, clickable box, sized by isExpanded, with the premium badge laid over its top-end
 * corner. Taps reach onItemClick only while isEnabled, and the whole row is skipped while
 * isVisible is false.
 */
package app.catalog.items

import app.launcher2.PremiumToggle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.catalog.content.ContentPreviewUiModel
import app.catalog.content.WallpaperContentUiModel
import coil.compose.AsyncImage

/**
 * The previews of one wallpaper category in a horizontal row. A tap on a preview calls
 * [onItemClick] while [isEnabled]; a locked preview shows its premium badge (PremiumToggle). The
 * row is drawn only while [isVisible].
 */
@Composable
fun CategoryItems(
    catalog: WallpaperContentUiModel,
    isExpanded: Boolean,
    isEnabled: Boolean,
    isVisible: Boolean,
    onItemClick: (ContentPreviewUiModel) -> Unit,
    onReload: () -> Unit,
    onFavorite: (ContentPreviewUiModel) -> Unit,
    onShare: (ContentPreviewUiModel) -> Unit,
    onLike: (ContentPreviewUiModel) -> Unit,
    onClose: () -> Unit,
) {
    // Returning before the LazyRow means nothing of the row is composed, so no previews or images
    // are set up while it is hidden.
    if (!isVisible) return
    // 16 dp of padding at both ends and 8 dp between neighbouring previews.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys are the preview ids, so an item keeps its state when previews move; two previews
        // with the same id in one row make the lazy list throw.
        items(catalog.previews, key = { it.id }) { preview ->
            Box(
                modifier = Modifier
                    .size(width = if (isExpanded) 120.dp else 96.dp, height = if (isExpanded) 214.dp else 170.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(enabled = isEnabled) { onItemClick(preview) },
            ) {
                // The image matches its box: 120 by 214 dp when expanded, 96 by 170 dp otherwise.
                // Crop fills that area and trims whatever the picture's aspect ratio leaves over.
                AsyncImage(
                    model = preview.image.url,
                    contentDescription = preview.image.name,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(width = if (isExpanded) 120.dp else 96.dp, height = if (isExpanded) 214.dp else 170.dp),
                )
                // Composed after the image, so the badge sits on top of it, inset 6 dp from the
                // top-end corner.
                PremiumToggle.PremiumToggleBlock(preview.contentBlocked.rewarded, preview.contentBlocked.contentBlocked, Modifier.align(Alignment.TopEnd).padding(6.dp))
            }
        }
    }
}
