/*
 * Feeds the facade's observed stream, deduplicated, mapped, wrapped and run upstream on
 * Dispatchers.Default, into a consent-mode SplashEventCollector.
 */
package splash

import app.ads.config.AdsFacade
import app.debug.banner.FlowUtils
import app.flow13.FlowTransform
import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers

internal suspend fun StartupFlowCoroutine(viewModel: SplashViewModel) {
    val collector = SplashEventCollector(viewModel, 0)

    val adsFacade = viewModel.adsInteractor as AdsFacade
    val obs = adsFacade.observe()
    val distinct = FlowUtils.distinct(obs)
    val mapper = StillWallpaperViewModel()
    val transform = FlowUtils.transform(mapper, distinct)
    val wrapped = FlowTransform(transform, 26)
    val flowOn = FlowUtils.flowOn(wrapped, Dispatchers.Default)
    // Suspends until the stream ends or the collector throws.
    flowOn.collect(collector)
}
