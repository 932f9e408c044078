package adcount

import data.AdsRepositoryImpl
import data.BannerLimitTask
import data.InterstitialLimitTask
import data.RemoteConfigRepositoryImpl
import domain.AdsRepository
import domain.RemoteConfigRepository
import splash.IndexedFlow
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

/**
 * Starts every collector at construction in the given scope; they run until that scope is
 * cancelled. Both repositories must be the Impl classes, or the casts throw ClassCastException
 * inside the launched coroutines.
 */
class AdsConfigManager(
    val adsRepository: AdsRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    scope: CoroutineScope
) : AdsConfigSource {
    val adsState = AtomicInteger(-1)
    val adsListeners = CopyOnWriteArraySet<Any>()
    val configState = AtomicInteger(-1)
    val configListeners = CopyOnWriteArraySet<Any>()

    /**
     * replay = 1 keeps only the latest value, so a collector that subscribes late gets it
     * immediately and never sees older ones.
     */
    val adsChannel = MutableSharedFlow<Any>(replay = 1)
    val adsFlow = adsChannel.asSharedFlow()

    val configChannel = MutableSharedFlow<Any>(replay = 1)
    val configFlow = configChannel.asSharedFlow()

    init {
        scope.launch(block = ThemeCountJob(this, null))

        scope.launch {
            val stateFlow = (adsRepository as AdsRepositoryImpl).adsCountState
            val lambda = WatchAdsCountLambda(this, this@AdsConfigManager, null)
            val stateFlowOn = an.b_2.w0(lambda, stateFlow)
            val taggedFlow = IndexedFlow(stateFlowOn, 0x1d)
            val adsCountFlow = AdsCountFlow(this@AdsConfigManager, null)
            // A new count cancels the transform still working on the previous one.
            val transformed = taggedFlow.mapLatest(adsCountFlow)
            val collector = AdCountEmitter(ThemeFlowCollector(this@AdsConfigManager, 3), this@AdsConfigManager, 1)
            transformed.collect(collector)
        }

        scope.launch {
            val intFlow = (adsRepository as AdsRepositoryImpl).themeState
            val lambda = ThemeUnblockedLambda(null)
            val mappedFlow = intFlow.mapLatest(lambda)
            val indexedFlow = IndexedFlow(mappedFlow, 0x1a)
            val lambda2 = ThemeFlowCollector(this@AdsConfigManager, 0)
            indexedFlow.collect(lambda2)
        }

        scope.launch {
            val wallpaperFlow = (adsRepository as AdsRepositoryImpl).wallpaperState
            val lambda = ThemeStateLambda(null)
            val mappedFlow = wallpaperFlow.mapLatest(lambda)
            val indexedFlow = IndexedFlow(mappedFlow, 0x1b)
            val lambda2 = ThemeFlowCollector(this@AdsConfigManager, 1)
            indexedFlow.collect(lambda2)
        }

        scope.launch {
            val flagFlow = (remoteConfigRepository as RemoteConfigRepositoryImpl).featureFlagA
            val asFlow = an.b_2.k0(flagFlow)
            val bannerFlow = (adsRepository as AdsRepositoryImpl).bannerAds
            // combine emits nothing until both flows have emitted once, then emits on every change
            // of either.
            val combined = asFlow.combine(bannerFlow, WallpaperUnblockedLambda(0, null))
            val indexedCombined = CombinedFlow(combined, 0)
            // Store the new count first, then apply it
            val transformedFlow = indexedCombined.mapLatest { (counter, _) ->
                val impl = adsRepository as AdsRepositoryImpl
                // withContext suspends until BannerLimitTask finishes on the repository
                // dispatcher, so updateBannerLimit always runs after it for the same count.
                withContext(impl.dispatcher, BannerLimitTask(impl, counter.count, null))
                (adsRepository as AdsRepositoryImpl).updateBannerLimit(counter.count)
            }
            // The collector does nothing with the values; collecting only keeps the mapping, and
            // its side effects, running.
            transformedFlow.collect()
        }

        scope.launch {
            val flagFlow = (remoteConfigRepository as RemoteConfigRepositoryImpl).featureFlagB
            val asFlow = an.b_2.k0(flagFlow)
            val interstitialFlow = (adsRepository as AdsRepositoryImpl).interstitialAds
            val combined = asFlow.combine(interstitialFlow, WallpaperUnblockedLambda(1, null))
            val indexedCombined = CombinedFlow(combined, 1)
            // Store the new count first, then apply it
            val transformedFlow = indexedCombined.mapLatest { (counter, _) ->
                val impl = adsRepository as AdsRepositoryImpl
                // Same order as for banners: the task finishes before updateInterstitialLimit
                // runs.
                withContext(impl.dispatcher, InterstitialLimitTask(impl, counter.count, null))
                (adsRepository as AdsRepositoryImpl).updateInterstitialLimit(counter.count)
            }
            transformedFlow.collect()
        }
    }
}
