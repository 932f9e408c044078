package app.ads.coordination

import ads.manager.IndexedFlowCollector
import app.ads5.ImpressionData
import app.ads7.AdImpression
import app.analytics2.AdImpressionEvent
import app.impression.Impression
import app.rewards.RewardedAdsManager
import app.sync5.EventRepository
import com.applovin.mediation.MaxAd
import flowops.FlowOperator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import repository.AnalyticsRepository

/**
 * The shown ads among an ads manager's events, as impressions: the paid MAX ads the app-open,
 * interstitial and rewarded managers report become [ImpressionData] (the MAX ad step 9 of
 * [FlowOperator]), as the native manager's events already are, and each of those becomes an
 * [AdImpression] (step 13 of the ad managers' mapper). Other events (the banner's) are dropped.
 */
internal fun Flow<Any?>.adImpressions(): Flow<AdImpression> =
    IndexedFlowCollector(merge(filterIsInstance<ImpressionData>(), FlowOperator(filterIsInstance<MaxAd>(), 9)), 13)
        .filterIsInstance<AdImpression>()

/**
 * Sends the ad_impression event of the shown ad [action] to the analytics trackers, on the
 * repository's dispatcher (the analytics repository the component builds is [EventRepository]).
 */
internal suspend fun AnalyticsRepository.trackAd(action: AdImpression) {
    val repository = this as EventRepository
    val impression = Impression(
        action.adUnitName, action.adFormat, action.adSource, action.adRevenue.value, action.adCurrency, action.adPlacementId,
    )
    withContext(repository.dispatcher) { repository.impressionTracker.amplitudeSender.onEvent(AdImpressionEvent(impression)) }
}

/** The rewarded ads manager's reward events. */
internal val RewardedAdsManager.rewards: Flow<Any> get() = rewardEventFlow

/** The flow as a state: its latest value, each change once. */
internal fun <T> Flow<T>.asState(): Flow<T> = distinctUntilChanged().conflate()
