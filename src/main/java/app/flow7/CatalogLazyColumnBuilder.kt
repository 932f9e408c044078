/*
 * Builds the catalog's lazy list from state.elements. Each invocation creates one
 * CatalogItemContent and registers every element as an item whose key and content type come from
 * ContentSelectors.
 */
package app.flow7

import androidx.compose.foundation.lazy.LazyListScope
import app.wallpaper.catalog.ContentSelectors
import app.catalog.ui.CatalogUiModel

internal class CatalogLazyColumnBuilder(
    private val state: CatalogUiModel,
    private val enabled: Boolean,
    private val onItemClick: (Any?, Any?) -> Unit,
    private val onItemSelect: (Any?, Any?) -> Unit,
    private val onItemAction: (Any?, Any?) -> Unit,
    private val onLoad: () -> Unit,
    private val onRetry: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The same snapshot i feeds count, key, contentType and content, so all four look up the
        // same elements.
        val i = state.elements
        val content = CatalogItemContent(items = i,
            state = state,
            enabled = enabled,
            onItemClick = onItemClick,
            onItemSelect = onItemSelect,
            onItemAction = onItemAction,
            onLoad = onLoad,
            onRetry = onRetry)
        // Indices run from 0 to i.size - 1, so i[index] stays in bounds.
        scope.items(
            count = i.size,
            key = { index -> ContentSelectors.itemKey(i[index]) },
            contentType = { index -> ContentSelectors.itemContentType(i[index]) },
        ) { index ->
            content(this, index)
        }
    }
}
