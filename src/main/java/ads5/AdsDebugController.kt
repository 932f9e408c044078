/*
 * Gives a debug ads screen four fixed ad-id flows, one merged ads status and revenue state, and a
 * trigger state. statusFlow combines eight repository flows through CombinedFlow and runs them in
 * the given scope only while something collects, stopping five seconds after the last collector
 * leaves. setStatus and emitTrigger each replace one private state value, and the AppLovin
 * mediation debugger is opened on request.
 */
package ads5

import ads.reward.RewardedYesState
import app.ads2.CombinedFlow
import app.ads7.NoState
import app.ads7.UnitAdsId
import app.ads7.YesState
import app.ids.AppIdentifiers
import com.applovin.sdk.AppLovinSdk
import debugger.AdsDebugger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import repository.AdsRepository
import repository.AnalyticsRepository

internal class AdsDebugController(
    adsProvider: AppIdentifiers,
    private val adsDebugger: AdsDebugger,
    adsRepository: AdsRepository,
    analyticsRepository: AnalyticsRepository,
    scope: CoroutineScope,
) : AdsDebugSettings {

    /**
     * Starts at NoState.INSTANCE, and only setStatus changes it.
     */
    private val _statusFlow = MutableStateFlow<Any>(NoState.INSTANCE)

    /**
     * Each id flow emits one value and then completes; the third and fourth read hexIdThree and
     * hexIdTwo, in that order.
     */
    override val firstIdFlow = flowOf(UnitAdsId(adsProvider.adMobAppId))

    override val secondIdFlow = flowOf(UnitAdsId(adsProvider.hexIdOne))

    override val thirdIdFlow = flowOf(UnitAdsId(adsProvider.hexIdThree))

    override val fourthIdFlow = flowOf(UnitAdsId(adsProvider.hexIdTwo))

    /**
     * Stays null until the first emitTrigger call.
     */
    private val _trigger = MutableStateFlow<RewardedYesState?>(null)

    // Ads status and revenue sums merged into one state, kept while subscribed
    override val statusFlow = CombinedFlow(
        arrayOf<Flow<*>>(
            adsRepository.videoAdsStatusFlow,
            adsRepository.popupAdsStatusFlow,
            analyticsRepository.wallpaper1ImpressionRevenueSum,
            analyticsRepository.wallpaper2ImpressionRevenueSum,
            analyticsRepository.wallpaper3ImpressionRevenueSum,
            analyticsRepository.widget1ImpressionRevenueSum,
            analyticsRepository.widget2ImpressionRevenueSum,
            analyticsRepository.allImpressionRevenueSum,
        ),
        2,
    ).stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = AdsImpressionRevenue(
            Sum(0.0),
            SentFlag(false),
            SentFlag(false),
            SentFlag(false),
            SentFlag(false),
            SentFlag(false),
            SentFlag(false),
            emptyList(),
        ),
    )

    override val trigger = _trigger.asStateFlow()

    /**
     * A StateFlow ignores a value equal to the current one, so an equal status wakes no collector.
     */
    override suspend fun setStatus(status: YesState) {
        _statusFlow.value = status
    }

    override suspend fun emitTrigger(event: RewardedYesState) {
        _trigger.value = event
    }

    /**
     * Throws ClassCastException if adsDebugger.sdk is not an AppLovinSdk.
     */
    override suspend fun showMediationDebugger2() {
        (adsDebugger.sdk as AppLovinSdk).showMediationDebugger()
    }
}
