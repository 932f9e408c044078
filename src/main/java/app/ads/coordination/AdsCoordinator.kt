/*
 * Connects every ad manager to the repositories as soon as the coordinator is constructed. The
 * init block starts one coroutine per manager to forward its impressions through
 * AdsEventCollector. A further coroutine logs each change to the rewarded manager's rewards or
 * events. Another maps ad settings from the ads repository into actions that are applied back to
 * this coordinator.
 */
package app.ads.coordination

import app.ads5.AdController
import app.ads.state2.AppOpenAdManager
import app.ads6.AdRefreshManager
import timber.log.Timber
import app.ads7.AdImpression
import app.viewtracking.InterstitialManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.loading.NativeAdManager
import repository.AdsRepository
import repository.AnalyticsRepository
import app.rewards.RewardedAdsManager

class AdsCoordinator(
    val bannerAdsManager: AdRefreshManager,
    val appOpenAdsManager: AppOpenAdManager,
    val rewardedAdsManager: RewardedAdsManager,
    val evbeRenAdsManager: NativeAdManager,
    val interstitialAdsManager: InterstitialManager,
    val analyticsRepository: AnalyticsRepository,
    val adsRepository: AdsRepository,
    scope: CoroutineScope,
) : AdsCoordinatorApi {
    /** Forwards the ad impressions of an ads manager to the ads and analytics repositories. */
    private suspend fun AdsCoordinator.collectEvents(adController: AdController) {
        adController.events
            .adImpressions()
            .catch { }
            .collect(AdsEventCollector(this))
    }

    init {
        // Each collect suspends until its flow ends, so every stream needs its own launch to run
        // at the same time as the others.
        scope.launch { collectEvents(bannerAdsManager) }
        scope.launch { collectEvents(appOpenAdsManager) }
        scope.launch { collectEvents(rewardedAdsManager) }
        scope.launch { collectEvents(evbeRenAdsManager) }
        scope.launch { collectEvents(interstitialAdsManager) }
        scope.launch {
            // combine waits until both sources have emitted, then fires on every later change; the
            // pair it builds is ignored.
            combine(
                rewardedAdsManager.rewards.asState(),
                rewardedAdsManager.events.asState(),
                ::Pair,
            ).catch { }
                .collect { logAdRewardEvent() }
        }
        scope.launch {
            adsRepository.adsRevenue
                .catch { }
                .map { settings -> AdSettingsMapper()(settings) }
                .catch { }
                .collect { action: AdSettingsAction -> action.applyTo(this@AdsCoordinator) }
        }
    }

    /** Runs the check and returns [AdGateHandled] when it passes, otherwise the given action. */
    suspend fun shouldShowAd(
        action: AdGateAction,
        onResult: suspend () -> Boolean,
    ): Any {
        val result = onResult.invoke()
        action.toString()
        logAdImpressionRevenue()
        return if (result) AdGateHandled else action
    }

    internal companion object {
        fun logAdRewardEvent() {
            // A Timber tag applies only to the next log call, so it is set right before each one.
            Timber.tag("AD_REWARD:")
            Timber.d("")
        }

        fun logAdImpressionRevenue() {
            Timber.tag("AD_IMPRESSION_REVENUE:")
            Timber.d("")
        }

        /**
         * The range is half-open: with min 0.0 and max 1.0, a value of 0.0 is inside but 1.0 is
         * not.
         */
        fun isInRange(value: Double, min: Double, max: Double) = value in min..<max
    }
}
