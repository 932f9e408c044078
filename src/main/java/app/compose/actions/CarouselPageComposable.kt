/*
 * Draws one page of a pager. Each page fills the available space with an image loaded from the
 * item's URL. When the flag is set, a title is stacked over the image, because the Box places
 * later children on top. The content variant passes both id and icon count to the title, and the
 * item variant passes only the id.
 */
package app.compose.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch.LazyPlaceable
import app.preview.content.ContentPage
import app.preview.item.ItemPage
import app.preview.item.pager.ItemPreviewImage
import app.ui.image.RemoteImage
import app.ui.title.CategoryTitle

class CarouselPageComposable(
    private val items: List<ContentPage>,
    private val showTitle: Boolean
) {
    @Composable
    fun LazyPlaceable.renderPage(index: Int) {
        Box(modifier = Modifier.fillMaxSize()) {
            RemoteImage(
                items[index].image.url,
            )
            if (showTitle) {
                CategoryTitle(items[index].id, items[index].iconsCount)
            }
        }
    }
}

class ItemCarouselPageComposable(
    private val items: List<ItemPage>,
    private val showTitle: Boolean
) {
    @Composable
    fun LazyPlaceable.renderPage(index: Int) {
        Box(modifier = Modifier.fillMaxSize()) {
            ItemPreviewImage(
                items[index].image.url,
            )
            if (showTitle) {
                CategoryTitle(items[index].id)
            }
        }
    }
}
