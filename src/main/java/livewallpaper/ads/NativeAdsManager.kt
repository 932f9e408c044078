/*
 * Tracks native ad slots for the live wallpapers list and publishes them as a list flow sorted by
 * position. Enabling starts a coroutine that combines the wallpaper count with a string config,
 * drops repeated pairs and hands them to a collector that writes an availability state into
 * wallpaperStateFlow. The init block routes every such state into WallpaperStateCollector, which
 * fills, prunes or clears elementsById. Insert and update requests look up a slot by position and
 * start a load only when that slot is in the matching phase, while disableNativeAd stores new slot
 * data and re-emits the sorted list.
 */
package livewallpaper.ads

import ads.nativeplacement.PositionKey as ElementId
import ads.nativeplacement.NativeManualId
import app.ads7.AdIdProvider
import app.ads7.LoadingPreparation
import app.ads7.Retry
import app.sync5.CombinedContentRepository
import app.sync5.RemoteConfigRepository as RemoteConfigRepositoryImpl
import app.repository.PairMappingCollector
import app.loading.NativeAdManager
import paging.PageRangeResolver
import app.positions.AvailabilityState
import app.positions.UnavailableState
import repository.ContentRepository
import app.repository.RemoteConfigRepository
import app.themelist.ComposeUtils
import app.navigation.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.positions.UnavailableState.INSTANCE as UnavailableState

class NativeAdsManager(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val contentRepository: ContentRepository,
    private val evbeRenMapper: PageRangeResolver,
    val evbeRenAdsManager: NativeAdManager,
    val scope: CoroutineScope
) : WallpaperRepository {

    /**
     * Non-null once observation has started and until disableNativeAds drops it; this keeps
     * enableNativeAds from launching a second combine coroutine.
     */
    private var observeNativeAdsJob: Job? = null
    /**
     * Keys are built from the position integer, so each position holds at most one slot and a
     * later write for that position replaces the earlier one.
     */
    val elementsById: MutableMap<ElementId, AdIdProvider> = mutableMapOf()
    /**
     * Written both here and by WallpaperStateCollector; outside readers see it only through
     * elementsFlow.
     */
    val elementsState: MutableStateFlow<List<AdIdProvider>> = StateFlowFactory.createStateFlow(emptyList<AdIdProvider>())
    private val elementsFlow: StateFlow<List<AdIdProvider>> = elementsState.asStateFlow()
    /**
     * Starts as Unavailable, so the collector's first run clears slots instead of creating them.
     */
    val wallpaperStateFlow: MutableStateFlow<AvailabilityState> =
        StateFlowFactory.createStateFlow(initialState = UnavailableState)

    /**
     * This collection runs for the manager's whole life in scope and is not tied to enable or
     * disable, so disabling resets state without stopping it.
     */
    init {
        scope.launch {
            wallpaperStateFlow
                .collect(collector = WallpaperStateCollector(nativeAdsManager = this@NativeAdsManager))
        }
    }

    override fun getItemsFlow(): Flow<List<AdIdProvider>> = elementsFlow

    override suspend fun enableNativeAds() {
        ComposeUtils.logAdsEvent("enable native ads for live wallpapers")
        if (observeNativeAdsJob == null) {
            // Only the wallpaper count enters the pair, so a list change that keeps the same size
            // and config is dropped by distinctUntilChanged.
            observeNativeAdsJob = scope.launch {
                // Content and config changes are mapped into the positions state
                combine(
                    (contentRepository as CombinedContentRepository).observeWallpaperList().map { it.size },
                    (remoteConfigRepository as RemoteConfigRepositoryImpl).stringConfig
                ) { wallpapers, config -> wallpapers to config }
                    .distinctUntilChanged()
                    .collect(PairMappingCollector({ state -> wallpaperStateFlow.value = state }, evbeRenMapper, 1))
            }
        }
    }

    /**
     * Loads only a slot still in LoadingPreparation; a position with no slot, or one whose slot is
     * in Retry, is ignored.
     */
    override suspend fun requestInsertItem(evbeRenId: NativeManualId) {
        val elementData = elementsById[ElementId((evbeRenId.position))]
        ComposeUtils.logAdsEvent("live wallpapers element -> $elementData")
        if (elementData != null && elementData is LoadingPreparation) {
            val adKey = elementData.id
            ComposeUtils.logAdsEvent("can start loading live wallpapers element with id -> $adKey")
            evbeRenAdsManager.load(id = adKey)
        }
    }

    /**
     * Mirrors requestInsertItem for slots in the Retry phase, so a failed slot is reloaded only on
     * an explicit update request.
     */
    override suspend fun requestUpdateItem(evbeRenId: NativeManualId) {
        val elementData = elementsById[ElementId((evbeRenId.position))]
        ComposeUtils.logAdsEvent("retry live wallpaper element -> $elementData")
        if (elementData != null && elementData is Retry) {
            val adKey = elementData.id
            ComposeUtils.logAdsEvent("can retry to load failed live wallpaper element with id -> $adKey")
            evbeRenAdsManager.load(id = adKey)
        }
    }

    /**
     * Adds or replaces the slot at position, then republishes every slot ordered by its id's
     * position; slots stored at 7 and then 3 are emitted as [3, 7].
     */
    override suspend fun disableNativeAd(position: Int, adData: AdIdProvider) {
        elementsById[ElementId(position)] = adData
        val items = elementsById.values.toList().sortedBy { it.id.position }
        elementsState.emit(items)
    }

    override suspend fun disableNativeAds() {
        ComposeUtils.logAdsEvent("disable native ads for live wallpapers")
        // Cancellation and reset of the job happen only while it is still running.
        if (observeNativeAdsJob != null && observeNativeAdsJob!!.isActive) {
            observeNativeAdsJob?.cancel()
            observeNativeAdsJob = null
        }
        elementsById.clear()
        // If the state was a position list, this change also reaches the collector, which clears
        // the map and list again.
        wallpaperStateFlow.emit(UnavailableState)
        elementsState.emit(emptyList())
    }
}
