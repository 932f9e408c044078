/*
 * Asks the localization interactor to refresh, launched through CoroutineUtils in the interactor's
 * IO scope.
 */
package app.debug

import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.debug.DebugViewModel

fun RefreshDebugData(model: DebugViewModel) {
    val repository = model.localizationInteractor
    CoroutineUtils.launch(repository.ioScope) {
        repository.refresh()
    }
}
