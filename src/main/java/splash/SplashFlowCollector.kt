/*
 * Feeds the startup ads config flow through IndexedFlow with 4 and a DeepLinkWatchLogger action.
 * It collects the result into a SplashEventCollector built with 2; the scope argument goes unused.
 */
package splash

import app.debug.banner.FlowUtils
import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import splash.DeepLinkWatchLogger as AdCounters
import splash.IndexedFlow as SplashInitializer

class SplashFlowCollector(
    val viewModel: SplashViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val counts = viewModel.startupAdsInteractor.configFlow

        FlowUtils.withAction(AdCounters(null), SplashInitializer(counts, 4))
            .collect(SplashEventCollector(viewModel, 2))
    }
}
