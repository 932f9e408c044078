/*
 * Applies each OpenFenveLix to the view model: it is written into the stage state holder, and
 * whatever stage then holds is emitted.
 */
package splash

import com.cyridex.themify.feature.splash.SplashViewModel
import app.navigation2.OpenFenveLix

class SplashStateUpdater(
    private val viewModel: SplashViewModel,
) : suspend (OpenFenveLix) -> Unit {
    override suspend fun invoke(value: OpenFenveLix) {
        viewModel.stage.value = value
        val splashState = viewModel.stage.value
        viewModel.emitState(splashState)
    }
}
