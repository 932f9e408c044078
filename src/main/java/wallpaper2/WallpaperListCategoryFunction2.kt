/*
 * Adapts a two-argument view model callback, taking a category id and a preview id, into a
 * function reference. Invoking it unwraps both value wrappers and launches a coroutine in the view
 * model's scope. The kind selects both the reported method name and which coroutine runs.
 */
package wallpaper2

import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId as CategoryId2
import app.catalog.category.CategoryRequestCoroutine
import app.catalog.category.LaunchCategoryLoadLambda
import app.splash.CursorUtil
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference

// Reference to one of two view model callbacks: kind 1 opens the details screen, any other kind tracks a preview tap.
class WallpaperListCategoryFunction2(
    model: WallpaperListCatalogCategoryViewModel,
    val kind: Int,
) : FunctionReference(
    2,
    model,
    WallpaperListCatalogCategoryViewModel::class.java,
    if (kind != 1) "trackTapOnPreview" else "onOpenGarreNexScreen",
    if (kind != 1) "trackTapOnPreview-guFG6-Y(Ljava/lang/String;Ljava/lang/String;)V"
    else "onOpenGarreNexScreen-guFG6-Y(Ljava/lang/String;Ljava/lang/String;)V",
    0
), Function2<CategoryId2, ContentPreviewId, Unit> {
    override fun invoke(
        category: CategoryId2,
        preview: ContentPreviewId
    ) {
        // Both ids are unwrapped before branching, so each coroutine receives the raw values in
        // the order category first, then item.
        val viewModel = this.receiver as WallpaperListCatalogCategoryViewModel
        val categoryId = category.value
        val categoryItemId = preview.value
        // Kind 0 launches LaunchCategoryLoadLambda, and any other kind launches
        // CategoryRequestCoroutine; for example, kind 1, reported as onOpenGarreNexScreen, takes
        // the second branch.
        when (kind) {
            0 -> CoroutineUtils.launchCoroutine(
                CursorUtil.viewModelScope(viewModel), null, 0,
                LaunchCategoryLoadLambda(viewModel, categoryId, categoryItemId, null), 3
            )
            else -> CoroutineUtils.launchCoroutine(
                CursorUtil.viewModelScope(viewModel), null, 0,
                CategoryRequestCoroutine(viewModel, categoryId, categoryItemId, null), 3
            )
        }
    }
}
