/*
 * Reads a LazyListState and returns a value chosen by kind: either an Int or a list of item keys.
 * Each getter recomputes from the current layout on every call.
 */
package app.flow7

import androidx.compose.foundation.lazy.LazyListState
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

class ContentIdSupplier(
    private val source: LazyListState,
    private val kind: Int,
) : () -> Any {

    // 0, 1: first visible index; 2: keys of all visible items; otherwise keys of fully visible items
    override fun invoke(): Any {
        return when (kind) {
            0, 1 -> count

            2 -> id

            else -> fullyVisibleIds
        }
    }

    private val count: Int
        get() = source.firstVisibleItemIndex

    /**
     * The cast throws ClassCastException if any visible item's key is not a
     * ContentCatalogIdUiModel.Id.
     */
    private val id: List<ContentCatalogIdUiModel.Id>
        get() = source.layoutInfo.visibleItemsInfo.map { item ->
            item.key as ContentCatalogIdUiModel.Id
        }

    private val fullyVisibleIds: List<ContentIdUiModel.Id>
        get() = source.layoutInfo.visibleItemsInfo.mapNotNull { item ->
            val start = item.offset
            val end = item.size + start
            val viewportStart = source.layoutInfo.viewportStartOffset
            val viewportEnd = source.layoutInfo.viewportEndOffset
            // An item counts only if it lies wholly inside the viewport. For example, with a
            // viewport of 0 to 1000, an item at offset 950 with size 100 ends at 1050 and is
            // dropped, while one at offset 0 with size 100 is kept.
            if (start >= viewportStart && end <= viewportEnd) {
                item.key as ContentIdUiModel.Id
            } else {
                null
            }
        }
}
