/*
 * Builds the splash screen's reactive pipeline and collects it. A job from the ads facade is
 * mapped into a watch-state flow and combined with the view model's adState and networkState.
 * SplashStateCollector2 then handles each combined value.
 */
package splash

import app.ads.config.AdsFacade
import app.debug.banner.FlowUtils
import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

internal class SplashFlowStarter(
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getJob is resolved on AdsFacade inside with, so the interactor must be that type or the
        // cast throws.
        val watchJob = with(viewModel.adsInteractor as AdsFacade) { getJob() }

        val watchFlow = with(FlowUtils) { mapSplashFlow(SplashFlowMapper(), watchJob) }

        val combinedFlow = FlowUtils.combineFlows(
            watchFlow,
            viewModel.adState,
            viewModel.networkState,
            SplashStateCollector2(viewModel),
        )

        with(FlowUtils) { collectFlow(combinedFlow) }
    }
}
