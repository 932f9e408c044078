/*
 * Registers every entry of items as a lazy-list row, keyed and typed by PurchaseSelectors. All
 * rows are drawn by one shared LazyItemContent built from itemContent and items.
 */
package app.flow7

import androidx.compose.foundation.lazy.LazyListScope
import catalog.flows.LazyItemContent
import app.cylanex.PurchaseSelectors

internal class LazyItemsBuilder(
    private val itemContent: (Any?) -> Unit,
    private val items: List<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val content = LazyItemContent(2, itemContent, items)
        // The count equals items.size, so the key and contentType lookups never index past the
        // list.
        scope.items(
            count = items.size,
            key = { index -> PurchaseSelectors.itemKey(items[index]) },
            contentType = { index -> PurchaseSelectors.itemContentType(items[index]) },
        ) { index ->
            content(this, index)
        }
    }
}
