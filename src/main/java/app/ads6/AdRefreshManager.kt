package app.ads6

import ads.banner.AdSource
import ads.banner.BannerAdController
import ads.factory.AdFactory
import app.ads5.AdController
import app.flow.emit.createChannel
import app.navigation.StateFlowFactory
import kotlinx.coroutines.CoroutineScope as g0_2
import c20.g2_2
import d40.a_2
import d40.b_2
import f20.i1_2
import f20.n1_2
import f20.y1_2

class AdRefreshManager(
    private val bannerCreator: AdFactory,
    private val scope: g0_2,
) : AdController {

    var bannerHolder: AdSource? = null

    var refreshJob: g2_2? = null

    var pauseJob: g2_2? = null

    private val visibilityChannel: n1_2<Boolean> = createChannel(1)

    private val visibilityFlow = i1_2(visibilityChannel)

    private val enabledChannel: n1_2<Boolean> = createChannel(1)

    private val enabledFlow = i1_2(enabledChannel)

    private val enabledState: y1_2<AutoRefreshState> = StateFlowFactory.createStateFlow(AutoRefreshRunning)

    override fun getVisibilityFlow(): i1_2<Boolean> {
        return enabledFlow
    }

    suspend fun resumeAutoRefresh() {
        // Returns early unless paused, so repeated calls leave the banner untouched.
        if (!enabledState.value.isPaused) return

        b_2.a.e("ADS:")

        a_2.a()

        // State changes first; with no bannerHolder, only the state is updated.
        enabledState.emit(AutoRefreshRunning)
        bannerHolder?.let { adHolder ->
            (adHolder as BannerAdController).bannerView.startAutoRefresh()
        }
    }

    suspend fun pauseAutoRefresh() {
        // Returns early unless enabled, so a second pause does nothing.
        if (!enabledState.value.isEnabled) return

        b_2.a.e("ADS:")

        a_2.a()

        enabledState.emit(AutoRefreshPaused)
        bannerHolder?.let { adHolder ->
            val bannerView = (adHolder as BannerAdController).bannerView
            // Set before stopAutoRefresh so the banner already has it when stopping.
            bannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            bannerView.stopAutoRefresh()
        }
    }

}
