/*
 * Drives native ads for the themes screen. Once enabled, content and remote config are merged and
 * resolved into an availability state held in themesState. A collector launched at construction
 * turns that state into pending placements and view preparation. Per-position element states live
 * in an insertion-ordered map and are republished, sorted by position, through elements. Load and
 * retry requests act only on entries in the matching state, and disabling cancels the pipeline and
 * clears everything.
 */
package app.repository

import repository.ContentRepository
import app.sync5.RemoteConfigRepository
import app.ads7.Retry as FailedElement
import app.ads7.AdIdProvider as NativeElementState
import app.ads7.LoadingPreparation as PendingElement
import app.logging.Logger
import app.loading.NativeAdManager
import ads.nativeplacement.PositionKey as AdPosition
import ads.nativeplacement.NativeManualId as NativeAdId
import app.positions.AvailabilityState
import app.positions.UnavailableState.INSTANCE as UnavailableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import paging.PageRangeResolver
import java.util.LinkedHashMap

class NativeThemesAdsManager(
    val remoteConfigRepository: RemoteConfigRepository,
    val contentRepository: ContentRepository,
    val evbeRenMapper: PageRangeResolver,
    val evbeRenAdsManager: NativeAdManager,
    val scope: CoroutineScope
) : AdController {

    /**
     * Keyed by position and shared with ThemeStateCollector, which adds, removes and reads entries
     * directly without going through updateElement.
     */
    val placements: LinkedHashMap<AdPosition, NativeElementState> = LinkedHashMap()
    val placementsState: MutableStateFlow<List<NativeElementState>> = MutableStateFlow(emptyList())
    override val elements: Flow<List<NativeElementState>> = placementsState.asStateFlow()
    /**
     * Starts unavailable, so the collector launched in init first sees UnavailableState and clears
     * the still-empty placements.
     */
    val themesState: MutableStateFlow<AvailabilityState> = MutableStateFlow(UnavailableState)
    var adsJob: Job? = null

    init {
        scope.launch { themesState.collect(ThemeStateCollector(this@NativeThemesAdsManager)) }
    }

    override suspend fun enableAds() {
        Logger.log("enable native ads for themes")
        // Guards against launching a second pipeline when enableAds is called again while a job is
        // held.
        if (adsJob == null) {
            adsJob = scope.launch {
                // Each content/config pair that differs from the previous one is mapped by
                // PairMappingCollector through the resolver and emitted into themesState.
                combine(contentRepository.contentFlow(), remoteConfigRepository.jsonConfig) { content, config -> Pair(content, config) }
                    .distinctUntilChanged()
                    .collect(PairMappingCollector(FlowCollector { themesState.emit(it) }, evbeRenMapper, 0))
            }
        }
    }

    override suspend fun loadElement(f: NativeAdId) {
        val info = placements[AdPosition(f.position)]
        Logger.log("themes element -> $info")
        // Only pending entries start loading; missing or other states are ignored.
        if (info is PendingElement) {
            Logger.log("can start loading themes element with id -> ${info.id}")
            evbeRenAdsManager.load(info.id)
        }
    }

    override suspend fun updateElement(position: Int, info: NativeElementState) {
        placements[AdPosition(position)] = info
        // Sorted by the id's position because the map keeps insertion order, so entries added at
        // positions 7 then 3 are published as 3, 7.
        placementsState.emit(placements.values.toList().sortedWith(compareBy { it.id.position }))
    }

    override suspend fun retryElement(f: NativeAdId) {
        val info = placements[AdPosition(f.position)]
        Logger.log("retry themes element -> $info")
        // Only failed entries have their retry state reset in the ad manager; any other state is
        // left alone.
        if (info is FailedElement) {
            Logger.log("can retry to load themes element with id -> ${info.id}")
            evbeRenAdsManager.resetRetry(info.id)
        }
    }

    override suspend fun disableAds() {
        Logger.log("disable native ads for themes")
        if (adsJob?.isActive == true) {
            adsJob?.cancel()
            adsJob = null
        }
        // Emitting UnavailableState also makes the init collector clear placements and publish an
        // empty list a second time.
        placements.clear()
        themesState.emit(UnavailableState)
        placementsState.emit(emptyList())
    }
}
