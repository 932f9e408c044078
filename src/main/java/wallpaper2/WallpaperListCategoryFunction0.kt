/*
 * Acts as a zero-argument function reference to the view model's tryToShowClickToPreviewAds. When
 * invoked, it does its work by launching a CategoryFlowCollectCoroutine in that view model's
 * scope.
 */
package wallpaper2

import app.catalog.category.CategoryFlowCollectCoroutine
import app.splash.CursorUtil
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

class WallpaperListCategoryFunction0(
    model: WallpaperListCatalogCategoryViewModel,
) : FunctionReference(
    0,
    model,
    WallpaperListCatalogCategoryViewModel::class.java,
    "tryToShowClickToPreviewAds",
    "tryToShowClickToPreviewAds()V",
    0
), Function0<Any?> {
    override fun invoke() {
        // The receiver is the model passed to the FunctionReference constructor, so this cast
        // holds for every instance built through this class.
        val viewModel = this.receiver as WallpaperListCatalogCategoryViewModel
        CoroutineUtils.launchCoroutine(
            CursorUtil.viewModelScope(viewModel), null, 0,
            { CategoryFlowCollectCoroutine(viewModel)() }, 3
        )
    }
}
