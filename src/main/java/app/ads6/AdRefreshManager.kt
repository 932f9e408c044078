package app.ads6

import ads.banner.AdSource
import ads.banner.BannerAdController
import ads.factory.AdFactory
import app.ads5.AdController
import app.flow.emit.createChannel
import app.navigation.StateFlowFactory
import kotlinx.coroutines.CoroutineScope as g0_2
import kotlinx.coroutines.Job as g2_2
import timber.log.Timber
import kotlinx.coroutines.flow.SharedFlow as i1_2
import kotlinx.coroutines.flow.MutableSharedFlow as n1_2
import kotlinx.coroutines.flow.MutableStateFlow as y1_2
import kotlinx.coroutines.flow.asSharedFlow

class AdRefreshManager(
    private val bannerCreator: AdFactory,
    private val scope: g0_2,
) : AdController {

    var bannerHolder: AdSource? = null

    var refreshJob: g2_2? = null

    var pauseJob: g2_2? = null

    private val visibilityChannel: n1_2<Boolean> = createChannel(1)

    private val visibilityFlow = visibilityChannel.asSharedFlow()

    private val enabledChannel: n1_2<Boolean> = createChannel(1)

    private val enabledFlow = enabledChannel.asSharedFlow()

    private val enabledState: y1_2<AutoRefreshState> = StateFlowFactory.createStateFlow(AutoRefreshRunning)

    override val events: i1_2<Boolean>
        get() = enabledFlow

    suspend fun resumeAutoRefresh() {
        // Returns early unless paused, so repeated calls leave the banner untouched.
        if (!enabledState.value.isPaused) return

        Timber.tag("ADS:")

        Timber.d("")

        // State changes first; with no bannerHolder, only the state is updated.
        enabledState.emit(AutoRefreshRunning)
        bannerHolder?.let { adHolder ->
            (adHolder as BannerAdController).adView.startAutoRefresh()
        }
    }

    suspend fun pauseAutoRefresh() {
        // Returns early unless enabled, so a second pause does nothing.
        if (!enabledState.value.isEnabled) return

        Timber.tag("ADS:")

        Timber.d("")

        enabledState.emit(AutoRefreshPaused)
        bannerHolder?.let { adHolder ->
            val bannerView = (adHolder as BannerAdController).adView
            // Set before stopAutoRefresh so the banner already has it when stopping.
            bannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            bannerView.stopAutoRefresh()
        }
    }

}
