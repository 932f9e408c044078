/*
 * Renders one entry of a lazy list. It looks up the preview model at the given index and passes it
 * to ContentPreviewItem, together with the category and paging flags read from the shared UiState
 * and the stored callbacks.
 */
package app.catalog.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId as CategoryId2
import app.ui.model.ContentPreviewUiModel
import app.ui.model.UiState
import app.ui.preview.ContentPreviewItem

class CategoryContentRenderer(
    private val items: List<ContentPreviewUiModel>,
    private val state: UiState,
    private val itemContent: (CategoryId2, ContentPreviewId) -> Unit,
    private val headerContent: (CategoryId2, ContentPreviewId) -> Unit,
    private val onItemChanged: (ContentPreviewUiModel) -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // Index must lie within items, otherwise this lookup throws IndexOutOfBoundsException.
        val item = items[index]
        val content = state.content
        ContentPreviewItem(
            content.category,
            item,
            content.isLoadingNewPage,
            content.canLoadNewPage,
            itemContent,
            headerContent,
            onItemChanged,
            onRetry,
        )
    }
}
