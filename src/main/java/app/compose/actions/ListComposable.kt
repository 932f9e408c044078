/*
 * Holders that forward a page index, a blocked flag, a page list, a title flag and three callbacks
 * by position to ContentPreviewPager or ItemPreviewPager when renderList is composed.
 */
package app.compose.actions

import amplitude.CloseAction
import androidx.compose.runtime.Composable
import app.preview.content.ContentPage
import app.preview.content.pager.ContentPreviewPager
import app.preview.item.ItemPage
import app.preview.item.pager.ItemPreviewPager

class ListComposable(
    val page: Int,
    val isBlocked: Boolean,
    val pages: List<ContentPage>,
    val showTitle: Boolean,
    val onAction: (CloseAction) -> Unit,
    val onClose: () -> Unit,
    val onApply: () -> Unit
) {
    @Composable
    fun renderList() {
        ContentPreviewPager(
            page,
            isBlocked,
            pages,
            showTitle,
            onAction,
            onClose,
            onApply
        )
    }
}

/**
 * Here showTitle comes before pages, and ItemPreviewPager receives them in that order. A swap with
 * pages would not compile, since one is a Boolean and the other a List.
 */
class ItemListComposable(
    val page: Int,
    val isBlocked: Boolean,
    val showTitle: Boolean,
    val pages: List<ItemPage>,
    val onAction: (CloseAction) -> Unit,
    val onClose: () -> Unit,
    val onApply: () -> Unit
) {
    @Composable
    fun renderList() {
        ItemPreviewPager(
            page,
            isBlocked,
            showTitle,
            pages,
            onAction,
            onClose,
            onApply
        )
    }
}
