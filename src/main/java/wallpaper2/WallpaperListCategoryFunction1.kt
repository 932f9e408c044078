/*
 * Wraps a one-argument view model callback as a function reference whose invoke starts its work in
 * the view model's scope. The constructor's kind picks the reported name and signature, and invoke
 * branches on the same kind to choose which coroutine to launch with the cast argument.
 */
package wallpaper2

import app.ads.state.ContentPreviewId
import app.catalog.category.LoadCategoryItemsCoroutine
import app.catalog.category.RemoveCatalogItemEffect
import app.splash.CursorUtil
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

// Reference to one of two view model callbacks: kind 1 removes an item from the animate queue,
// any other kind updates the visible item keys.
class WallpaperListCategoryFunction1(
    model: WallpaperListCatalogCategoryViewModel,
    val kind: Int,
) : FunctionReference(
    1,
    model,
    WallpaperListCatalogCategoryViewModel::class.java,
    if (kind != 1) "onUpdateVisibleItemKeys" else "onRemoveItemFromAnimateQueue",
    if (kind != 1) "onUpdateVisibleItemKeys(Ljava/util/List;)V"
    else "onRemoveItemFromAnimateQueue-rjDQblg(Ljava/lang/String;)V",
    0
), Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        val viewModel = this.receiver as WallpaperListCatalogCategoryViewModel
        when (kind) {
            // Kind 0 expects a List of visible keys. A non-list argument fails the cast, and the
            // list goes unchanged to LoadCategoryItemsCoroutine.
            0 -> {
                val keys = argument as List<*>
                CoroutineUtils.launchCoroutine(
                    CursorUtil.viewModelScope(viewModel), null, 0,
                    LoadCategoryItemsCoroutine(viewModel, keys, null), 3
                )
            }
            else -> {
                // Every kind other than 0 expects a ContentPreviewId and launches
                // RemoveCatalogItemEffect with its unwrapped value; for example, kind 1, reported
                // as onRemoveItemFromAnimateQueue, takes this path.
                val categoryItemId = (argument as ContentPreviewId).value
                CoroutineUtils.launchCoroutine(
                    CursorUtil.viewModelScope(viewModel), null, 0,
                    RemoveCatalogItemEffect(viewModel, categoryItemId, null), 3
                )
            }
        }
    }
}
