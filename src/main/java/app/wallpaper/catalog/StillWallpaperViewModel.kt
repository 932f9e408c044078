package app.wallpaper.catalog

import ads.nativeplacement.NativeManualId
import app.ads7.AdIdProvider
import app.ads7.LoadingPreparation
import app.ads7.Retry
import app.loading.NativeAdManager
import app.logging.logDebug
import app.positions.AvailabilityState
import app.positions.UnavailableState.INSTANCE as UnavailableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import paging.PageRangeResolver
import repository.ContentRepository
import repository.RemoteConfigRepository
import stillwallpaperstab.StillWallpaperRepository

/**
 * The still wallpapers tab's native ads (binding 153): lays the remote config's wallpapers
 * positions (`native_ad_tab_wallpapers`, the repository's stringConfig) over the still wallpaper
 * categories, keeps one slot state per position and publishes them sorted by position.
 */
class StillWallpaperViewModel(
    remoteConfig: RemoteConfigRepository,
    val contentRepository: ContentRepository,
    val evbeRenMapper: PageRangeResolver,
    val adsManager: NativeAdManager,
    val scope: CoroutineScope
) : StillWallpaperRepository {

    /** Binding 58, the repository that holds the stored remote config's stringConfig. */
    val remoteConfigRepository = remoteConfig as app.sync5.RemoteConfigRepository

    /** One slot state per position. */
    val elements: MutableMap<NativeManualId, AdIdProvider> = LinkedHashMap()
    val elementsFlow: MutableStateFlow<List<AdIdProvider>> = MutableStateFlow(emptyList())

    /** The positions available for ads; equal consecutive states do not rerun the adapter. */
    val clearSignal: MutableStateFlow<AvailabilityState> = MutableStateFlow(UnavailableState)
    private var adsJob: Job? = null

    init {
        // Runs for the lifetime of scope; fetchWallpapers does not stop it.
        scope.launch { StillWallpaperStarter(this@StillWallpaperViewModel).start(this) }
    }

    /** The positions the remote config and the categories allow now. */
    suspend fun calculateElements(state: AvailabilityState) = clearSignal.emit(state)

    /** The ad views of the slots are ready: publishes the slots, sorted by position. */
    fun onNativeViewsPrepared(ids: List<NativeManualId>) {
        elementsFlow.value = elements.values.sortedBy { it.id.position }
    }

    override suspend fun loadCatalog() {
        logDebug("enable native ads for still wallpapers")
        // Repeat calls do nothing while a job is held.
        if (adsJob == null) {
            adsJob = scope.launch { NativeAdsFlowCollector(this@StillWallpaperViewModel)(this) }
        }
    }

    override suspend fun saveWallpaper(adId: NativeManualId) {
        val element = elements[adId]
        logDebug("still wallpapers element -> $element")
        // Only slots waiting for their first load are loaded.
        if (element is LoadingPreparation) {
            logDebug("can start loading still wallpapers element with id -> ${element.id}")
            adsManager.load(element.id)
        }
    }

    override suspend fun removeWallpaper(adId: NativeManualId) {
        val element = elements[adId]
        logDebug("retry still wallpaper element -> $element")
        // Only failed slots are loaded again.
        if (element is Retry) {
            logDebug("can retry to load failed still wallpaper element with id -> ${element.id}")
            adsManager.load(element.id)
        }
    }

    override suspend fun placeWallpaper(position: Int, state: AdIdProvider) {
        elements[state.id] = state
        elementsFlow.emit(elements.values.sortedBy { it.id.position })
    }

    override suspend fun fetchWallpapers() {
        logDebug("disable native ads for still wallpapers")
        if (adsJob?.isActive == true) {
            adsJob?.cancel()
            adsJob = null
        }
        // Cleared before publishing UnavailableState, which the adapter handles by clearing again.
        elements.clear()
        clearSignal.emit(UnavailableState)
        elementsFlow.emit(emptyList())
    }
}
