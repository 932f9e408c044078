/*
 * Reads the splash events state from snInteractor, wraps it in SwitchingFlow, applies distinct,
 * wraps it again, and collects the result with SplashStateUpdater as the per-value action, which
 * stores each OpenFenveLix as the stage and emits it.
 */
package splash

import app.debug.banner.FlowUtils
import splash.IndexedFlow as SwitchingFlow
import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.navigation2.OpenFenveLix

class SplashDataLoader(
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val startStates =
            FlowUtils.distinct(SwitchingFlow(viewModel.snInteractor.eventsState, 1))
        FlowUtils.collect(
            FlowUtils.withEach(
                SplashStateUpdater(viewModel),
                SwitchingFlow(startStates, 2) as Flow<OpenFenveLix>,
            ),
        )
    }
}
