package splash

import app.debug.banner.FlowUtils
import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

class SplashFlowCollector(
    val viewModel: SplashViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val counts = viewModel.startupAdsInteractor.flow

        // Each invoke builds its own AdCounters, shared by every element of that collection.
        FlowUtils.withEach(AdCounters()::invoke, SplashInitializer(counts, 4))
            .collect(SplashEventCollector(viewModel, 2))
    }
}
