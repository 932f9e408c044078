/*
 * Keeps ad counts and unlock state in step with repository and remote-config flows. The
 * constructor launches six long-running coroutines in the given scope, one per pipeline. Three
 * pipelines map a repository flow, tag it through IndexedFlow and pass each value to a collector
 * built with this manager, so those helpers share the state fields below. The last two pipelines
 * combine a remote count with a stored preference. On each change they run a write task on the IO
 * dispatcher and then call refreshAds or clearAds.
 */
package adcount

import app.sync5.AdsRepository as AdsRepositoryImpl
import app.sync5.UpdateItemContinuation as BannerLimitTask
import app.sync5.UpdateItemCountContinuation as InterstitialLimitTask
import repository.RemoteConfigRepository as RemoteConfigRepositoryImpl
import domain.AdsRepository
import domain.RemoteConfigRepository
import ads.manager.IndexedFlowCollector as IndexedFlow
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import app.ads.state.ContentId
import app.ads7.WatchAdsCounter
import app.debug.banner.FlowUtils

class AdsConfigManager(
    val adsRepository: AdsRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    scope: CoroutineScope
) : AdsConfigSource {
    /**
     * Starts at -1. AtomicInteger lets the helpers that receive this manager read and update it
     * from concurrent coroutines without locks.
     */
    @JvmField
    val adsState = AtomicInteger(-1)
    /**
     * CopyOnWriteArraySet drops duplicate ContentIds and iterates over a snapshot, so listeners
     * may be added or removed while another coroutine walks the set.
     */
    @JvmField
    val adsListeners = CopyOnWriteArraySet<ContentId>()
    /**
     * Same pattern as adsState, also starting at -1.
     */
    @JvmField
    val configState = AtomicInteger(-1)
    @JvmField
    val configListeners = CopyOnWriteArraySet<ContentId>()

    /**
     * replay = 1 gives a new collector the last emitted value at once. Nothing is replayed before
     * the first emit.
     */
    @JvmField
    val adsChannel = MutableSharedFlow<Any>(replay = 1)
    /**
     * Read-only view, so outside code can collect but not emit.
     */
    val adsFlow = adsChannel.asSharedFlow()

    @JvmField
    val configChannel = MutableSharedFlow<Any>(replay = 1)
    val configFlow = configChannel.asSharedFlow()

    init {
        // Here this is the launched coroutine's scope, not the manager, and the job receives that
        // scope as its argument.
        scope.launch { ThemeCountJob(this@AdsConfigManager).run(this) }

        scope.launch {
            val stateFlow = (adsRepository as AdsRepositoryImpl).prefValueC.map { WatchAdsCounter(it) }
            // this is again the launch's CoroutineScope, and the job gets both that scope and the
            // manager.
            val lambda = AdsLeftCheckJob(this, this@AdsConfigManager)
            val stateFlowOn = stateFlow.map { lambda.run(it) }
            // Each tagged pipeline uses its own tag: 0x1d here, 0x1a and 0x1b below.
            val taggedFlow = IndexedFlow(stateFlowOn, 0x1d)
            val adsCountFlow = WallpaperAdvertisingCountLambda(this@AdsConfigManager, null)
            val transformed = FlowUtils.transformFlow(adsCountFlow, taggedFlow)
            val collector = AdCountEmitter(ThemeFlowCollector(this@AdsConfigManager, 3), this@AdsConfigManager, 1)
            // collect suspends until the flow completes or the scope is cancelled, which keeps
            // this coroutine running.
            transformed.collect(collector)
        }

        scope.launch {
            val intFlow = (adsRepository as AdsRepositoryImpl).themesStatus
            val lambda = ThemeUnblockedLambda(null)
            val mappedFlow = FlowUtils.transformFlow(lambda, intFlow)
            val indexedFlow = IndexedFlow(mappedFlow, 0x1a)
            val lambda2 = ThemeFlowCollector(this@AdsConfigManager, 0)
            indexedFlow.collect(lambda2)
        }

        scope.launch {
            val wallpaperFlow = (adsRepository as AdsRepositoryImpl).wallpapersStatus
            val lambda = WallpaperUnblockedLambda(null)
            val mappedFlow = FlowUtils.transformFlow(lambda, wallpaperFlow)
            val indexedFlow = IndexedFlow(mappedFlow, 0x1b)
            val lambda2 = ThemeFlowCollector(this@AdsConfigManager, 1)
            indexedFlow.collect(lambda2)
        }

        scope.launch {
            val flagFlow = (remoteConfigRepository as RemoteConfigRepositoryImpl).unlockThemesVideoCount
            // Repeated remote values are dropped, so only a new count or a new preference value
            // triggers the combine below.
            val asFlow = flagFlow.distinctUntilChanged()
            val bannerFlow = (adsRepository as AdsRepositoryImpl).prefValueD.map { WatchAdsCounter(it) }
            // combine emits only after both sources have emitted once, then again whenever either
            // one changes.
            val combined = FlowUtils.combine<Any?, Any?, Any?>(asFlow, bannerFlow, RewardedCountsLambda(0, null))
            // mapLatest below uses only the first element of each pair. A newer pair cancels a
            // write still in progress, so only the latest counter reaches refreshAds.
            val indexedCombined = CombinedFlow(combined, 0) as Flow<Pair<WatchAdsCounter, WatchAdsCounter>>
            // Store the new count first, then apply it
            val transformedFlow = indexedCombined.mapLatest { (counter, _) ->
                val impl = adsRepository as AdsRepositoryImpl
                // The write finishes on ioDispatcher before refreshAds runs with the same value.
                withContext(impl.ioDispatcher) { BannerLimitTask(impl, counter.value)() }
                (adsRepository as AdsRepositoryImpl).refreshAds(counter.value)
            }
            // collect with no action only drives the flow; all the work is the side effects inside
            // mapLatest.
            transformedFlow.collect()
        }

        scope.launch {
            val flagFlow = (remoteConfigRepository as RemoteConfigRepositoryImpl).unlockWallpapersVideoCount
            val asFlow = flagFlow.distinctUntilChanged()
            val interstitialFlow = (adsRepository as AdsRepositoryImpl).prefValueE.map { WatchAdsCounter(it) }
            val combined = FlowUtils.combine<Any?, Any?, Any?>(asFlow, interstitialFlow, RewardedCountsLambda(1, null))
            // Same shape as the pipeline above, but with index 1, unlockWallpapersVideoCount and
            // prefValueE, and it ends in clearAds.
            val indexedCombined = CombinedFlow(combined, 1) as Flow<Pair<WatchAdsCounter, WatchAdsCounter>>
            // Store the new count first, then apply it
            val transformedFlow = indexedCombined.mapLatest { (counter, _) ->
                val impl = adsRepository as AdsRepositoryImpl
                withContext(impl.ioDispatcher) { InterstitialLimitTask(impl, counter.value)() }
                (adsRepository as AdsRepositoryImpl).clearAds(counter.value)
            }
            transformedFlow.collect()
        }
    }
}
