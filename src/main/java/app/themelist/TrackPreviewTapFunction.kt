/*
 * Callback for a preview tap that unwraps the category and content ids and launches
 * ReportThemeSelectionCoroutine with them in the view model's scope.
 */
package app.themelist

import app.splash.CursorUtil
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId as CategoryId2
import app.flow7.ReportThemeSelectionCoroutine
import app.themelist.CoroutineUtils as CoroutineLauncher

class TrackPreviewTapFunction(val model: ThemeListCatalogViewModel) : Function2<CategoryId2, ContentPreviewId, Unit> {
    override fun invoke(categoryId: CategoryId2, contentId: ContentPreviewId) {
        val category = categoryId.value
        val id = contentId.value
        // Launch arguments match the catalog actions; the coroutine receives the content id before
        // the category, the reverse of invoke's parameter order.
        CoroutineLauncher.launch(
            CursorUtil.viewModelScope(model),
            null,
            0,
            { ReportThemeSelectionCoroutine(model, id, category)() },
            3
        )
    }
}
