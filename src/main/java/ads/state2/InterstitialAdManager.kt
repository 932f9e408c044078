/*
 * Wraps a MaxInterstitialAd and turns its SDK callbacks into a StateFlow of AdState values,
 * starting from LoadingPreparation. The init block registers the manager as both the ad listener
 * and the revenue listener, and revenue callbacks are delegated to the supplied AdRevenueTracker.
 * Callers start with loadOrShowAd, and each later load, display or hide callback is logged and
 * then published through emitState.
 */
package ads.state2

import android.app.Activity
import app.ads.preview.AdRevenueTracker
import app.ads.ui.toAdError
import app.navigation.StateFlowFactory
import app.debug.callbacks.ComposeHelpers.logAds as logAdsReset
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InterstitialAdManager(
    activity: Activity,
    adUnitId: String,
        val adRevenueListener: AdRevenueTracker,
        val scope: CoroutineScope
    ):
    AdEventListener, AdRevenueTracker by adRevenueListener {

    val interstitialAd = MaxInterstitialAd(adUnitId, activity)

    val mutableState = StateFlowFactory.mutableStateFlow(LoadingPreparation.INSTANCE as AdState)

    val state: StateFlow<AdState> = mutableState.asStateFlow()


    /**
     * Each emission runs in a new coroutine on scope, so the state may change only after this call
     * returns.
     */
    fun emitState(state: AdState) {
        scope.launch {
            mutableState.emit(state)
        }
    }

    /**
     * This never shows the ad: a cached ad only produces LoadedFromCache, and acting on it is left
     * to observers of state.
     */
    fun loadOrShowAd() {
        if(!interstitialAd.isReady) {
            logAdsReset("loadAd")
            interstitialAd.loadAd()
        } else {
            logAdsReset("ads is ready")
            emitState(LoadedFromCache.INSTANCE)
        }
    }


    override fun onAdClicked(ad: MaxAd) {
        logAdsReset("onAdClicked adUnitId -> ${ad.adUnitId}")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        logAdsReset("onAdDisplayFailed adUnitId -> ${ad.adUnitId} error -> ${error.toAdError().message}")
        emitState(DisplayFailed.INSTANCE)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        logAdsReset("onAdDisplayed adUnitId -> ${ad.adUnitId}")
        emitState(Displayed.INSTANCE)
    }

    override fun onAdHidden(ad: MaxAd) {
        logAdsReset("onAdHidden adUnitId -> ${ad.adUnitId}")
        emitState(Hidden.INSTANCE)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        logAdsReset("onAdLoadFailed adUnitId -> $adUnitId error -> ${error.toAdError().message}")
        emitState(LoadFailed(error.toAdError()))
    }

    override fun onAdLoaded(ad: MaxAd) {
        logAdsReset("onAdLoaded adUnitId -> ${ad.adUnitId}")
        emitState(Loaded.INSTANCE)
    }

    /**
     * Init runs after the property initializers, so interstitialAd already exists when both
     * listeners are attached here.
     */
    init {
        interstitialAd.setListener(this)
        interstitialAd.setRevenueListener(this)
    }

}
