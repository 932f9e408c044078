/*
 * Takes the banner interactor's error state, wraps it and passes it through IndexedFlow with 3. It
 * then collects the resulting SplashConfigValue stream, writing each value into the view model's
 * stage through SplashStateUpdater2.
 */
package splash

import app.debug.banner.FlowUtils
import app.fenvelix.BannerViewModel
import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.navigation2.SplashConfigValue
import splash.IndexedFlow as SplashInitializer

class SplashCollectLambda(val viewModel: SplashViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if snInteractor is not a BannerViewModel.
        val interactor = viewModel.snInteractor as BannerViewModel

        val eventsFlowCollector = SplashInitializer(FlowUtils.wrapFlow(interactor.errorState), 3) as Flow<SplashConfigValue>

        val updateSplashStage = SplashStateUpdater2(viewModel)

        FlowUtils.collectFlow(FlowUtils.withEach(updateSplashStage::invoke, eventsFlowCollector))
    }
}
