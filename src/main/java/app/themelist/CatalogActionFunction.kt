/*
 * No-argument callback that launches one catalog view-model action, chosen by functionIndex, in
 * the model's view-model scope. Every branch passes the same scope, null context, 0 and 3 to the
 * launcher; only the suspend block differs.
 */
package app.themelist

import app.flow7.emitCatalogStatus
import app.flow7.ClearStateAction
import app.flow7.LoadingFlagResetter
import app.flow7.RefreshSuspendAction
import app.flow7.ResetFlagEmitter
import app.splash.CursorUtil
import app.themelist.CoroutineUtils as CoroutineLauncher
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel

class CatalogActionFunction(val model: ThemeListCatalogViewModel, val functionIndex: Int) : () -> Unit {
    override fun invoke() {
        when (functionIndex) {
            // Indexes 0 and 1 share the state-clearing action.
            0, 1 -> {
                CoroutineLauncher.launch(CursorUtil.viewModelScope(model), null, 0, ClearStateAction(model), 3)
            }

            2 -> {
                CoroutineLauncher.launch(CursorUtil.viewModelScope(model), null, 0, { model.emitCatalogStatus() }, 3)
            }

            3 -> {
                CoroutineLauncher.launch(CursorUtil.viewModelScope(model), null, 0, RefreshSuspendAction(model), 3)
            }

            4 -> {
                CoroutineLauncher.launch(CursorUtil.viewModelScope(model), null, 0, { ResetFlagEmitter(model)() }, 3)
            }

            else -> {
                // Any index other than 0 to 4, including negatives, falls through to the
                // loading-flag reset.
                CoroutineLauncher.launch(CursorUtil.viewModelScope(model), null, 0, LoadingFlagResetter(model), 3)
            }
        }

    }
}
