/*
 * Callback taking an item index that launches the preload-next-ad action for that index in the
 * view model's scope.
 */
package app.themelist

import app.splash.CursorUtil
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import app.flow7.PreloadNextAdAction
import app.themelist.CoroutineUtils as CoroutineLauncher

class NativeAdLoadFunction(val model: ThemeListCatalogViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val scope = CursorUtil.viewModelScope(model)
        val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { PreloadNextAdAction(model, index)() }
        // Unlike the catalog actions, this passes the model's IO dispatcher and 2 instead of null
        // and 3.
        CoroutineLauncher.launch(scope, model.ioDispatcher, 0, block, 2)
    }
}
