/*
 * Writes each received config into the view model's stage, then emits the stage value read back
 * after that assignment.
 */
package splash

import app.navigation2.SplashConfigValue
import com.cyridex.themify.feature.splash.SplashViewModel
import timber.log.Timber

class SplashStateUpdater2(val viewModel: SplashViewModel) {
    suspend fun invoke(config: SplashConfigValue) {
        Timber.d(null as String?)

        viewModel.stage.value = config
        viewModel.emitState(viewModel.stage.value)
    }
}
