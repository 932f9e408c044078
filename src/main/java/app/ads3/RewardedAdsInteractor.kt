/*
 * Shows rewarded ads for a content placement and reports each outcome to collectors of a shared
 * flow of AdState results. loadBanner first tries to show an ad that is already ready. If none is
 * shown, it reads the ad manager's next reward event and maps it to a success, loading, network,
 * not-available or generic failure result, retrying once loading ends. A successful show is stored
 * in pendingShow, which trackImpression reads each time the manager's reward state flow emits.
 * sendRequest clears the stored ads, fetches fresh ones for the placement and then releases that
 * content's reservation.
 */
package app.ads3

import ads.reward.AdType
import ads.reward.RewardedContent
import adcount.RewardedCounter
import app.ads.state.BannerId
import app.ads.state.ContentId
import app.ads.state.SnPlacementId
import app.ads.error.NoAdAvailableException as ClosedException
import app.ads.error.NoAdAvailableError as DismissedException
import app.ads5.Failure
import app.ads5.Hidden as HiddenState
import app.ads5.LoadedFromCache as LoadedFromCacheState
import app.ads5.FailureResult as LoadedState
import app.ads5.LoadingPreparation as LoadingPreparationState
import app.ads5.Loading as LoadingState
import app.ads.error.NetworkUnavailableException as NetworkException
import app.ads5.Displayed as ReadyState
import app.ads7.LoadingStatus as AdState
import app.ads7.WatchAdsCounter
import app.analytics2.RewardedVideoStart as LauncherEvent
import app.analytics2.RewardedVideoError as RewardEvent
import app.analytics4.AmplitudeTracker
import app.rewards.RewardedAdsManager
import adsutils.logAds
import adsutils.mapStatus
import ads5.AdsDebugSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger.log as appLogger
import logging.RemoteConfigSync
import repository.AdsRepository
import repository.ApplicationStateRepository
import repository.RemoteConfigRepository

class RewardedAdsInteractor(
    val rewardedAdsManager: RewardedAdsManager,
    private val remoteConfigRepository: RemoteConfigRepository,
    val adsRepository: AdsRepository,
    private val applicationStateRepository: ApplicationStateRepository,
    val adsEventTracker: AmplitudeTracker,
    val adsForDebug: AdsDebugSettings,
    val rewardedCounter: RewardedCounter,
    val scope: CoroutineScope
) : AdRepository2 {

    /**
     * Set only when a show counts as successful, and this class never resets it, so later
     * reward-state emissions keep being attributed to the last recorded request.
     */
    var pendingShow: ShowingAds? = null
    /**
     * Holds at most one pending retry, because a new Loading result cancels the previous job
     * before launching another.
     */
    private var adJob: Job? = null
    override fun getCloseFlow() = rewardedCounter.adsFlow
    override fun getClickFlow() = rewardedCounter.configFlow
    override fun getImpressionFlow() = remoteConfigRepository.intervalConfig
    override fun getErrorFlow() = remoteConfigRepository.unlockWallpapersVideoCount
    override fun getRewardFlow() = remoteConfigRepository.unlockThemesVideoCount
    /**
     * No replay or buffer, so results emitted while nothing collects loadFlow are dropped, and
     * emit waits until every active collector has taken the value.
     */
    val eventFlow = MutableSharedFlow<AdState>()
    override fun getLoadFlow(): Flow<AdState> = eventFlow.asSharedFlow()
    val timer = rewardedAdsManager.rewardStateFlowOut

    /**
     * Both collectors start as soon as the interactor is built and run for the life of scope.
     * Reward states emitted before any show reach trackImpression and stop at its null check.
     */
    init {
        scope.launch {
            timer.collect { trackImpression() }
        }
        // Each watched ad is settled against the counters (RewardedAdResultCollector).
        scope.launch { AdStateObserver(this@RewardedAdsInteractor).run() }
    }

    override suspend fun onAdLoaded() = remoteConfigRepository.initializeRemoteConfig()

    override suspend fun onSignal() {
        rewardedAdsManager.pagerFlow()
    }

    override suspend fun onClick() {
        rewardedAdsManager.fxRunnable()
    }

    /**
     * Stored ads are cleared and refetched before the reservation is released, so the placement
     * has fresh ads by the time its content becomes free again.
     */
    override suspend fun sendRequest(rc: RewardedContent) {
        adsRepository.clearAllAds(rc)
        fetchAd(rc.placement)
        appLogger("remove use content -> $rc")
        // Releases the content reserved for this placement
        when (rc.placement) {
            AdType.THEMES -> rewardedCounter.adsListeners.remove(rc.contentId)
            AdType.STILL_WALLPAPERS, AdType.LIVE_WALLPAPERS -> rewardedCounter.configListeners.remove(rc.contentId)
            // DEBUG content is never reserved in either counter, so there is nothing to release.
            AdType.DEBUG -> Unit
        }
    }

    /**
     * THEMES refreshes ads from the full remote config, while both wallpaper types clear ads using
     * the remote config defaults.
     */
    override suspend fun fetchAd(adType: AdType) {
        when (adType) {
            AdType.THEMES -> {
                val config = remoteConfigRepository.fetchRemoteConfig().value
                adsRepository.refreshAds(config)
            }

            AdType.STILL_WALLPAPERS, AdType.LIVE_WALLPAPERS -> {
                val config = remoteConfigRepository.fetchRemoteConfigDefaults().value
                adsRepository.clearAds(config)
            }

            AdType.DEBUG -> Unit
        }
    }

    /**
     * Returns the per-placement limit that trackImpression compares against the live counter.
     */
    suspend fun fetchContent(adType: AdType): WatchAdsCounter {
        return when (adType) {
            // DEBUG is counted against the full remote config, the same as THEMES.
            AdType.THEMES, AdType.DEBUG -> remoteConfigRepository.fetchRemoteConfig()
            AdType.STILL_WALLPAPERS, AdType.LIVE_WALLPAPERS -> remoteConfigRepository.fetchRemoteConfigDefaults()
        }
    }

    /**
     * Emits a success result and suspends until every current loadFlow collector has taken it.
     */
    override suspend fun clearCache() {
        eventFlow.emit(AdState.SuccessResult)
    }

    override suspend fun trackImpression() {
        val current = pendingShow ?: return
        val placement = current.rewardedContent.placement
        val adsCount = fetchContent(placement).value
        val currentCount = when (placement) {
            AdType.THEMES, AdType.DEBUG -> rewardedCounter.adsState.get()
            AdType.STILL_WALLPAPERS, AdType.LIVE_WALLPAPERS -> rewardedCounter.configState.get()
        }
        // The counter value is subtracted from the limit, and the event reports the next position.
        // For example, a limit of 5 and a counter of 3 give usedCount 2, so the event is sent with
        // 3 and 5.
        val usedCount = adsCount - WatchAdsCounter(currentCount).value
        adsEventTracker.amplitudeSender.onEvent(
            LauncherEvent(
                usedCount + 1,
                adsCount,
                current.bannerId,
                current.snPlacementId,
                placement.mapStatus()
            )
        )
    }

    /**
     * A ready ad is shown at once. Otherwise the manager's current reward state decides which
     * result loadFlow collectors receive.
     */
    override suspend fun loadBanner(bannerId: BannerId, placementId: SnPlacementId, adPayload: ContentId, placement: AdType) {
        val adLoaded = try {
            rewardedAdsManager.rewardedAdsState?.rewardedAd?.takeIf { it.isReady() }?.let {
                it.showAd("rewarded_ad")
                true
            } ?: false
        } catch (ex: IllegalStateException) {
            RemoteConfigSync.sync()
            false
        }
        "is showed -> $adLoaded".logAds()
        if (adLoaded) {
            val showingAdsOn =
                ShowingAds(RewardedContent(placement, adPayload), bannerId, placementId)
            pendingShow = showingAdsOn
            "showing ads on -> $showingAdsOn".logAds()
            eventFlow.emit(AdState.SuccessResult)
        } else {
            "not showed. checking ads state".logAds()
            // first() suspends until the manager emits, and only that single state is examined.
            val state = rewardedAdsManager.rewardEventFlow.first()
            "state -> $state".logAds()
            when (state) {
                is Failure -> {
                    when (val exception = state.exception) {
                        is NetworkException ->
                            AdState.NetworkFailureResult.also {
                                eventFlow.emit(it)
                            }

                        is DismissedException, is ClosedException -> {
                            // Dismissed and closed errors become NotAvailableFailureResult
                            // together with an error analytics event, instead of a failure result.
                            onClosed()
                            Unit
                        }

                        else ->
                            AdState.FailureResult.also { eventFlow.emit(it) }
                    }
                }

                LoadingState -> {
                    // With a connection, collectors first get LoadingResult and a retry is
                    // scheduled. Without one, they get NetworkFailureResult and nothing is
                    // retried.
                    if (applicationStateRepository.isConnectionAvailable()) {
                        "ads result -> Loading".logAds()
                        eventFlow.emit(AdState.LoadingResult)
                        adJob?.cancel()
                        // Tries again once the ad manager has left the loading state
                        adJob = scope.launch {
                            rewardedAdsManager.rewardEventFlow.first { it != LoadingState }
                            // The retry re-enters loadBanner with the same arguments, so it can
                            // reach Loading again and replace adJob with a new retry.
                            loadBanner(bannerId, placementId, adPayload, placement)
                        }
                    } else "ads result -> NetworkFailure".logAds().let { AdState.NetworkFailureResult }
                        .also {
                            eventFlow.emit(it)
                        }
                }

                // Treated the same as a successful show: the request is recorded in pendingShow,
                // although showAd was not called on this path.
                LoadedState -> {
                    val showingAdsOn =
                        ShowingAds(RewardedContent(placement, adPayload), bannerId, placementId)
                    pendingShow = showingAdsOn
                    "showing ads on -> $showingAdsOn".logAds()
                    "ads result -> Success".logAds()
                    eventFlow.emit(AdState.SuccessResult)
                }

                // This state and the two below only log, so loadFlow collectors get no result
                // for this request.
                LoadedFromCacheState -> "LoadedFromCache".logAds()

                // Emits success without updating pendingShow, so impressions stay attributed to
                // any earlier request.
                ReadyState -> eventFlow.emit(AdState.SuccessResult)

                LoadingPreparationState -> "LoadingPreparation".logAds()

                HiddenState -> "Hidden".logAds()
            }
        }
    }

    /**
     * Sends the error analytics event before emitting the not-available result.
     */
    private suspend fun onClosed() {
        adsEventTracker.amplitudeSender.onEvent(RewardEvent())
        val event = AdState.NotAvailableFailureResult
        eventFlow.emit(event)
    }
}
