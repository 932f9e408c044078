package ads.banner

import app.ads.max.AdClearLoop.clear
import app.ads.max.AdViewDestroyer
import app.ads.max.AdsManager
import app.ads.max.MaxBannerAdView
import app.ads.preview.AdRevenueTracker
import app.ads.ui.toAdError
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.LoggerHolder
import logging.RemoteConfigSync

/**
 * Receives banner ad events as an AdSource. Revenue calls are handled by adRevenue, both by
 * delegation and by the explicit override below.
 */
internal class BannerAdController(
    private val bannerStripViewHolder: AdsManager,
    private val adRevenue: AdRevenueTracker,
) : AdSource, AdRevenueTracker by adRevenue {

    var adView: MaxBannerAdView = bannerStripViewHolder.getOrCreateAdView()

    /**
     * Observers see LoadingPreparation until the first ad callback posts a state.
     */
    private val stateFlow = MutableStateFlow<BannerLoadState>(LoadingPreparation.INSTANCE)

    val state: StateFlow<BannerLoadState> = stateFlow.asStateFlow()

    init {
        // Registered before any loadBanner call, so callbacks from the first load reach this
        // controller.
        adView.setListener(this)
        adView.setRevenueListener(this)
    }

    /**
     * Each state is set directly on the calling thread, so states keep callback order. StateFlow
     * keeps only the latest value, so a collector can miss intermediate states.
     */
    private fun postState(newState: BannerLoadState) {
        stateFlow.value = newState
    }

    fun loadBanner() {
        try {
            adView.loadAd()
        } catch (e: Exception) {
            // The current view failed to load: reset the holder and retry with a fresh view
            bannerStripViewHolder.run {
                @Suppress("UNCHECKED_CAST")
                mainScope.launch(start = CoroutineStart.UNDISPATCHED, block = AdViewDestroyer(this, null) as suspend CoroutineScope.() -> Unit)
                ioScope.launch(start = CoroutineStart.UNDISPATCHED) { clear() }
            }
            // The destroy and clear steps run here up to their first suspension (the destroy has
            // none), so the holder's view read here is a new one.
            adView = bannerStripViewHolder.getOrCreateAdView()
            adView.setListener(this)
            adView.setRevenueListener(this)
            adView.loadAd()
        }
    }

    private fun log(text: String) {
        LoggerHolder.logger.tag("ADS:")
        RemoteConfigSync.fetchForLoad()
    }

    override fun onAdClicked(maxAd: MaxAd) {
        log("onAdClicked adUnitId -> ${maxAd.adUnitId}")
    }

    override fun onAdCollapsed(maxAd: MaxAd) {
        log("onAdCollapsed adUnitId -> ${maxAd.adUnitId}")
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        log("onAdDisplayFailed adUnitId -> ${maxAd.adUnitId} error -> ${error.toAdError().message}")
        postState(DisplayFailed.INSTANCE)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        log("onAdDisplayed adUnitId -> ${maxAd.adUnitId}")
        postState(Displayed.INSTANCE)
    }

    override fun onAdExpanded(maxAd: MaxAd) {
        log("onAdExpanded adUnitId -> ${maxAd.adUnitId}")
    }

    override fun onAdHidden(maxAd: MaxAd) {
        log("onAdHidden adUnitId -> ${maxAd.adUnitId}")
        postState(Hidden.INSTANCE)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        log("onAdLoadFailed adUnitId -> $adUnitId error -> ${error.toAdError().message}")
        // The converted error travels with the state, so observers can read its message.
        postState(LoadFailed(error.toAdError()))
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        log("onAdLoaded adUnitId -> ${maxAd.adUnitId}")
        postState(Loaded.INSTANCE)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        adRevenue.onAdRevenuePaid(ad)
    }
}
