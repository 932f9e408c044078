package ads.nativemanager

import app.loading.NativeAdManager
import flowutil.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import app.sync5.LifecycleStateHolder
import livewallpaperstab.LiveWallpaperRepository
import logging.logAdsMarker
import ads.nativeplacement.NativeManualId
import stillwallpaperstab.StillWallpaperRepository
import app.repository.CacheRepository2

/**
 * The coordinator implements the three repository types by delegating to the tab instances passed
 * in, so it can stand in for any of them.
 */
class EvbeRenCoordinator(
    val evbeRenAdsManager: NativeAdManager,
    val evbeRenThemesTab: CacheRepository2,
    val evbeRenStillWallpapersTab: StillWallpaperRepository,
    val evbeRenLiveWallpapersTab: LiveWallpaperRepository,
    val activityLifecycleStateRepository: LifecycleStateHolder,
    val scope: CoroutineScope
) : EvbeRenCoordinatorContract, CacheRepository2 by evbeRenThemesTab, StillWallpaperRepository by evbeRenStillWallpapersTab,
    LiveWallpaperRepository by evbeRenLiveWallpapersTab {

    init {
        // Collection runs in scope until the load flow completes or scope is cancelled.
        scope.launch { evbeRenAdsManager.loadFlow.asFlow().collect(LoadStateCollector(this@EvbeRenCoordinator)) }
        scope.launch(block = AnimationDone(this))
    }

    /**
     * These calls return as soon as the work is launched in scope; callers do not wait for it to
     * finish.
     */
    override suspend fun startLoad(enabled: Boolean) {
        launchStep(StartLoad(enabled, this))
    }

    override suspend fun onVisibilityChanged(adId: NativeManualId) {
        this.scope.launch(block = VisibilityChanged(adId, this))
    }

    override suspend fun createEvbeRen() {
        // The separator line marks the start of each creation in the log.
        logAdsMarker(message = "==========")
        logAdsMarker(message = "create native manual")
        launchStep(ContentBlocked(this))
    }

    /** The release or creation launched last. */
    private var lastStep: Job? = null

    /**
     * Launches a release or a creation after the one launched before it has run, so they take
     * effect in the order the start-up asked for them: a release launched before a creation cannot
     * stop the collectors the creation has just started.
     */
    @Synchronized
    private fun launchStep(step: suspend (CoroutineScope) -> Unit) {
        val previous = lastStep
        lastStep = scope.launch {
            previous?.join()
            step(this)
        }
    }

    /** True while the native ad manager is created (native ads may be shown in the lists). */
    internal val nativeAdsAvailable = MutableStateFlow(false)

    override fun observeNativeAdsAvailability(): Flow<Boolean> = nativeAdsAvailable

    @Suppress("UNCHECKED_CAST")
    override fun observeThemesNativeAds(): Flow<List<app.ads7.AdState>> =
        combine(nativeAdsAvailable, evbeRenThemesTab.stateFlow() as Flow<List<app.ads7.AdState>>) { shown, slots ->
            if (shown) slots else emptyList()
        }

    override fun observeWallpapersNativeAds(): Flow<List<app.ads7.AdState>> = combine(
        nativeAdsAvailable,
        (evbeRenStillWallpapersTab as app.wallpaper.catalog.StillWallpaperViewModel).elementsFlow,
        (evbeRenLiveWallpapersTab as livewallpaper.ads.WallpaperRepository).getItemsFlow(),
    ) { shown, still, live -> if (shown) still + live else emptyList() }

    /** Loading a slot's native ad is the slot becoming visible. */
    override suspend fun fetchNativeAd(adId: NativeManualId) = onVisibilityChanged(adId)

    // The parts under the names the coordinator's steps read them by.
    internal val adsManager get() = evbeRenAdsManager
    internal val themesTab get() = evbeRenThemesTab
    internal val stillWallpapersTab get() = evbeRenStillWallpapersTab
    internal val liveWallpapersTab get() = evbeRenLiveWallpapersTab
}
