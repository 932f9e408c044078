/*
 * Renders one lazy list row. It looks up the element at index and passes it, together with the
 * shared category state, the selection flag and the callbacks, to
 * SettingsNavigator.contentPreviewItem.
 */
package app.paywall.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ads.state.ContentPreviewId
import settings.SettingsNavigator
import app.catalog.ui.CategoryUiModel
import app.catalog.ui.ContentPreviewUiModel
import app.lambda.ItemProvider
import app.lambda.LazyItemRenderer
import app.billing.session.CategoryId2

class LazyItemContent(
    items: ItemProvider,
    private val state: CategoryUiModel,
    private val isSelected: Boolean,
    private val onItemSelected: (CategoryId2, ContentPreviewId) -> Unit,
    private val onItemLongPressed: (CategoryId2, ContentPreviewId) -> Unit,
    private val onDismiss: () -> Unit
) : LazyItemRenderer {
    /**
     * This assignment compiles only because ItemProvider is a List, so the rows index straight
     * into it.
     */
    private val items: List<*> = items

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException for an index outside the list, and ClassCastException
        // if the element is not a ContentPreviewUiModel.
        val item = items[index] as ContentPreviewUiModel
        SettingsNavigator.contentPreviewItem(
            state = state,
            item = item,
            isSelected = isSelected,
            onItemClick = onItemSelected,
            onItemLongPress = onItemLongPressed,
            onDismiss = onDismiss
        )
    }
}
