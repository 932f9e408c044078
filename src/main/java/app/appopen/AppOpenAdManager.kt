/*
 * Turns one AppLovin app-open ad's load, display and hide callbacks into AppOpenState values in a
 * StateFlow that callers watch. A caller starts with loadOrShow, which either asks the SDK to load
 * or reports that a cached ad is ready. Later SDK callbacks post new states through postState.
 * Revenue callbacks are handed to the injected tracker, and its flow is exposed as this class's
 * revenue flow.
 */
package app.appopen

import android.content.Context
import app.ads.preview.AdRevenueTracker
import app.ads.ui.toAdError
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.LoggerHolder
import logging.RemoteConfigSync

/**
 * Wraps one MaxAppOpenAd and turns its callbacks into AppOpenState states. Revenue callbacks go on
 * to revenueListener.
 */
internal class AppOpenAdManager(
    context: Context,
    adUnitId: String,
    private val revenueListener: AdRevenueTracker
) : LoadListener, AdRevenueTracker {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so later postState
     * calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The listeners are set at construction, so every callback after the first loadAd reaches this
     * object.
     */
    internal val appOpenAd = MaxAppOpenAd(adUnitId, context).apply {
        setListener(this@AppOpenAdManager)
        setRevenueListener(this@AppOpenAdManager)
    }
    /**
     * Collectors see LoadingPreparationState until the first posted state arrives.
     */
    private val stateFlow = MutableStateFlow<AppOpenState>(LoadingPreparationState.INSTANCE)
    internal val readOnlyState = stateFlow.asStateFlow()

    /**
     * Exposes the injected tracker's flow, so revenue seen here and there is the same stream.
     */
    override fun getRevenueFlow() = revenueListener.revenueFlow

    /**
     * Emits from a coroutine on Dispatchers.Default rather than on the calling thread. Because
     * StateFlow skips values equal to the current one, posting the same INSTANCE twice in a row
     * notifies collectors once.
     */
    internal fun postState(state: AppOpenState) {
        scope.launch {
            stateFlow.emit(state)
        }
    }

    /**
     * When no ad is ready, this only starts a load; the result arrives later as LoadedState or
     * LoadFailed. When an ad is ready, it posts LoadedFromCacheState at once without loading
     * again. Neither branch shows the ad.
     */
    internal fun loadOrShow() = when {
        !appOpenAd.isReady -> {
            log("loadAd")
            appOpenAd.loadAd()
        }
        else -> {
            log(message = "ads is ready")
            postState(state = LoadedFromCacheState.INSTANCE)
        }
    }

    internal fun log(message: String) {
        LoggerHolder.instance.tag("ADS:")
        RemoteConfigSync.sync()
    }

    override fun onAdClicked(ad: MaxAd) {
        log(message = "onAdClicked adUnitId -> ${ad.adUnitId}")
    }

    /**
     * The SDK error is mapped through toAdError for the message, and collectors get
     * DisplayFailedState.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        log(message = "onAdDisplayFailed adUnitId -> ${ad.adUnitId} error -> ${error.toAdError().message}")
        postState(state = DisplayFailedState.INSTANCE)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        log(message = "onAdDisplayed adUnitId -> ${ad.adUnitId}")
        postState(state = DisplayedState.INSTANCE)
    }

    override fun onAdHidden(ad: MaxAd) {
        log(message = "onAdHidden adUnitId -> ${ad.adUnitId}")
        postState(state = HiddenState.INSTANCE)
    }

    /**
     * This callback gets the unit id as a string rather than a MaxAd; the mapped error is kept in
     * LoadFailed for collectors.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        log(message = "onAdLoadFailed adUnitId -> $adUnitId error -> ${error.toAdError().message}")
        postState(state = LoadFailed(exception = error.toAdError()))
    }

    override fun onAdLoaded(ad: MaxAd) {
        log(message = "onAdLoaded adUnitId -> ${ad.adUnitId}")
        postState(state = LoadedState.INSTANCE)
    }

    /**
     * Forwards the paid ad to the injected tracker without handling it here.
     */
    override fun onAdRevenuePaid(p0: MaxAd) {
        revenueListener.onAdRevenuePaid(p0)
    }
}
