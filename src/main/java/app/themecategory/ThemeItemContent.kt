/*
 * Draws one theme entry of an indexed list. As a composable function with an o_2 receiver and an
 * index, it picks that entry from items. It hands the entry to FlowUtils.renderThemeItem together
 * with the header's category, the header's theme-id flag and the three callbacks.
 */
package app.themecategory

import androidx.compose.runtime.Composable
import app.ads.state.ContentPreviewId
import app.banner9.ContentByCategoryUiModel
import app.banner9.ContentPreviewUiModel
import app.debug.banner.FlowUtils
import app.billing.session.CategoryId as CategoryId2
import app.wallpaper3.CategoryIdBox
import app.wallpaper3.ThemeIdWrapper
import launcher.widgets.compose.o_2

class ThemeItemContent(
    val items: List<ContentPreviewUiModel>,
    val header: ContentByCategoryUiModel,
    val onSelect: PairAction<CategoryIdBox, ThemeIdWrapper>,
    val onPreview: PairAction<CategoryId2, ContentPreviewId>,
    val onDismiss: () -> Unit,
) : @Composable o_2.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: o_2,
        index: Int,
    ) {
        // index must lie within items' bounds, or this throws IndexOutOfBoundsException.
        val currentItem = items[index]
        FlowUtils.renderThemeItem(
            category = header.category,
            isNeedToShowThemeId = header.isNeedToShowThemeIdOnPreview,
            item = currentItem,
            onSelect = onSelect,
            onPreviewSelected = onPreview,
            onPremiumDismiss = onDismiss,
        )
    }
}
