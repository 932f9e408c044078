package banner

import app.ads7.ToggleFlag
import app.ui.binding.BannerStripFrom
import bannerutil.toBannerPlacement
import com.cyridex.themify.feature.ads.banner.BannerStripViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The banner strip's toggle step: for each screen the strip is shown on, the remote config's
 * banner toggle of that screen's placement.
 */
class AnimationRunning(
    private val model: BannerStripViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<ToggleFlag>, BannerStripFrom) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ToggleFlag>, from: BannerStripFrom) {
        collector.emit(model.adsInteractor.setTarget(toBannerPlacement(from)) as ToggleFlag)
    }
}
