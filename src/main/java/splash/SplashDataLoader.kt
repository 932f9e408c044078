package splash

import app.debug.banner.b_2
import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

class SplashDataLoader(
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val startStates =
            b_2.k0(SwitchingFlow(viewModel.placementRepository.placementState, 1))
        b_2.b0(
            b_2.T0(
                SplashStateUpdater(viewModel),
                SwitchingFlow(startStates, 2),
            ),
        )
    }
}
