package settings

import app.launcher2.PremiumToggle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.billing.session.CategoryId as BillingCategoryId
import app.catalog.ui.ContentUiModel
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryIdBox
import app.wallpaper3.CategoryName
import app.wallpaper3.ThemeIdWrapper
import coil.compose.AsyncImage
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * One category of the theme catalog: its name (a tap opens the category, [onItemClick] with its
 * id and name) and its previews in a row. A tap on a preview reports it ([onItemAction] with the
 * category and preview ids), tells the ads ([onLoad]) and opens the theme ([onItemSelect] with
 * the category and theme ids). Taps count only while [enabled]; a locked preview shows its premium badge,
 * and with [isNeedToShowThemeId] (a debug setting) each preview shows its id. The first category
 * of the list keeps a gap above it. [onRetry] is the list's retry and not used by a row.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ThemeCatalogItem(
    element: ContentUiModel,
    isNeedToShowThemeId: Boolean,
    enabled: Boolean,
    isFirst: Boolean,
    onItemClick: (Any?, Any?) -> Unit,
    onItemSelect: (Any?, Any?) -> Unit,
    onItemAction: (Any?, Any?) -> Unit,
    onLoad: () -> Unit,
    onRetry: () -> Unit,
) {
    val categoryId = element.category.categoryId.value
    val categoryName = element.category.categoryName.value
    Column(modifier = Modifier.fillMaxWidth().padding(top = if (isFirst) 16.dp else 0.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled) { onItemClick(CategoryId2(categoryId), CategoryName(categoryName)) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = categoryName)
            Icon(painter = painterResource(R.drawable.ic_arrow_forward), contentDescription = null)
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(element.previews, key = { it.id.previewId.value }) { preview ->
                val previewId = preview.id.previewId
                Box(
                    modifier = Modifier
                        .size(width = PREVIEW_WIDTH.dp, height = PREVIEW_HEIGHT.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable(enabled = enabled) {
                            onItemAction(BillingCategoryId(categoryId), previewId)
                            onLoad()
                            onItemSelect(CategoryIdBox(categoryId), ThemeIdWrapper(previewId.value))
                        },
                ) {
                    AsyncImage(
                        model = preview.image.url,
                        contentDescription = preview.image.name,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(width = PREVIEW_WIDTH.dp, height = PREVIEW_HEIGHT.dp),
                    )
                    PremiumToggle.PremiumToggleBlock(preview.contentBlocked.rewarded, preview.contentBlocked.contentBlocked, Modifier.align(Alignment.TopEnd).padding(6.dp))
                    if (isNeedToShowThemeId) {
                        Text(text = previewId.value, modifier = Modifier.align(Alignment.BottomStart).padding(6.dp))
                    }
                }
            }
        }
    }
}

private const val PREVIEW_WIDTH = 120
private const val PREVIEW_HEIGHT = 214
