package splash

import app.debug.banner.b_2
import com.cyridex.themify.feature.splash.SplashViewModel
import app.flow13.FlowTransform
import kotlinx.coroutines.CoroutineScope

class SplashStartupAction(
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Case 0 turns each Boolean into PrepareFenveLix or OpenCatalog before SplashCommandAction
        // receives it.
        val startCommands =
            SwitchingFlow(
                b_2.w0(
                    SplashUpstreamAction(viewModel),
                    b_2.k0(FlowTransform(viewModel.snInteractor.eventsState, 29)),
                ),
                0,
            )
        b_2.b0(
            b_2.T0(
                SplashCommandAction(viewModel),
                startCommands,
            ),
        )
    }
}
