package app.ads6

import ads.banner.AdSource
import ads.banner.BannerAdController
import ads.factory.AdFactory
import app.ads5.AdController
import app.flow.emit.createChannel
import app.navigation.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import timber.log.Timber
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class AdRefreshManager(
    private val bannerCreator: AdFactory,
    private val scope: CoroutineScope,
) : AdController {

    var bannerHolder: AdSource? = null

    var refreshJob: Job? = null

    var pauseJob: Job? = null

    private val visibilityChannel: MutableSharedFlow<Boolean> = createChannel(1)

    private val visibilityFlow = visibilityChannel.asSharedFlow()

    private val enabledChannel: MutableSharedFlow<Boolean> = createChannel(1)

    private val enabledFlow = enabledChannel.asSharedFlow()

    private val enabledState: MutableStateFlow<AutoRefreshState> = StateFlowFactory.createStateFlow(AutoRefreshRunning)

    override val events: SharedFlow<Boolean>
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


    /**
     * The banner's display state as the banner strip reads it (app.ads7): NoState2 until a
     * banner follows its ad view's load state through [followBanner].
     */
    private val bannerStateFlow = kotlinx.coroutines.flow.MutableStateFlow<app.ads7.AdDisplayState>(app.ads7.NoState2.INSTANCE)
    val bannerState: kotlinx.coroutines.flow.StateFlow<app.ads7.AdDisplayState> = bannerStateFlow

    /** A new banner from the factory, or null while it cannot be built (no activity on screen). */
    fun createBanner(): AdSource? = bannerCreator.createAd() as? AdSource

    /**
     * Loads an ad into [banner] and follows its load state as [bannerState] until the calling
     * job is cancelled.
     */
    suspend fun followBanner(banner: AdSource) {
        val controller = banner as BannerAdController
        controller.loadBanner()
        controller.state.collect { bannerStateFlow.value = it.toDisplayState() }
    }

    /** Loads the next ad into the current banner; does nothing while there is none. */
    suspend fun load() {
        (bannerHolder as? BannerAdController)?.loadBanner()
    }

    /** Resumes the current banner's auto refresh (see [resumeAutoRefresh]). */
    suspend fun refresh() = resumeAutoRefresh()

    private fun ads.banner.BannerLoadState.toDisplayState(): app.ads7.AdDisplayState = when (this) {
        is ads.banner.LoadingPreparation -> app.ads7.LoadingPreparation2.INSTANCE
        is ads.banner.Loading -> app.ads7.LoadingState.INSTANCE
        is ads.banner.Loaded -> app.ads7.LoadedState.INSTANCE
        is ads.banner.Displayed -> app.ads7.DisplayedState.INSTANCE
        // Hidden, a failed load or a failed display: no banner to show.
        else -> app.ads7.NoState2.INSTANCE
    }
}
