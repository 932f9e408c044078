/*
 * Suspending action that ignores its CoroutineScope argument and calls save on the view model's
 * adsInteractor.
 */
package app.settings

import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadSettingsAction(private val viewModel: SettingsViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.adsInteractor.save()
    }
}
