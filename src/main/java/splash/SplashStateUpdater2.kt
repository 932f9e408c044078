package splash

import app.navigation2.SplashConfigValue
import com.cyridex.themify.feature.splash.SplashViewModel
import d40.a_2

class SplashStateUpdater2(val viewModel: SplashViewModel) {
    suspend fun invoke(config: SplashConfigValue) {
        a_2.a()

        // Emits the value just stored, so state and stage agree.
        viewModel.stage.value = config
        viewModel.emitState(viewModel.stage.value)
    }
}
