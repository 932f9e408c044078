/*
 * Keeps a position-ordered list of native ad elements for the still wallpaper catalog, switched on
 * and off by a remote config flag. While the flag is on, one coroutine collects ads from the ads
 * manager, maps each one and stores it by placement. Every store republishes the whole list sorted
 * by position. Turning the flag off cancels that coroutine and publishes an empty list.
 */
package app.wallpaper.catalog

import ads.EvbeRenAdsManager
import element.ContentSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import wallpaper2.AbstractEncoderUtils
import mapper.NativeManualMapper
import ads.nativeplacement.NativeManualId
import placement.PlacementKey
import repository.ContentRepository
import repository.RemoteConfigRepository
import app.positions.UnavailableState
import app.positions.UnavailableState.INSTANCE as UnavailableState

class StillWallpaperAds(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val contentRepository: ContentRepository,
    private val evbeRenMapper: NativeManualMapper,
    private val evbeRenAdsManager: EvbeRenAdsManager,
    private val scope: CoroutineScope
) : WallpaperRepository {

    /**
     * Holds the single ad-collecting coroutine; null means no collector is running, and
     * loadCatalog checks this before starting one.
     */
    private var adsJob: Job? = null
    /**
     * Latest element per placement; a new element at an occupied position replaces the old one, so
     * each position appears at most once.
     */
    private val elements = mutableMapOf<PlacementKey, ContentSource>()
    /**
     * Starts empty, so observers get a list before any ad arrives.
     */
    private val elementsFlow = MutableStateFlow<List<ContentSource>>(emptyList())
    private val observedElements = elementsFlow.asStateFlow()
    private val clearSignal = MutableStateFlow(UnavailableState)

    init {
        // Follows the remote switch for native ads on still wallpapers
        scope.launch {
            // Each flag value re-runs the branch; repeated true values are harmless because
            // loadCatalog starts at most one collector.
            remoteConfigRepository.observeEnabledForStillWallpapers().collect { isEnabled ->
                if (isEnabled) {
                    loadCatalog()
                } else {
                    fetchWallpapers()
                }
            }
        }
    }

    override suspend fun loadCatalog() {
        AbstractEncoderUtils.log("enable native ads for still wallpapers")
        // Without this check a second call would start a duplicate collector that places every ad
        // twice.
        if (adsJob == null) {
            adsJob = scope.launch {
                evbeRenAdsManager.observeAds().collect { ad ->
                    placeWallpaper(ad.position, evbeRenMapper.map(ad))
                }
            }
        }
    }

    override fun observeChanges(): Flow<List<ContentSource>> {
        return observedElements
    }

    override suspend fun saveWallpaper(id: NativeManualId) {
        val placementKey = PlacementKey(id.position)
        val element = elements[placementKey]
        AbstractEncoderUtils.log("still wallpapers element -> $element")
        // Only an element still in the Ads state is loaded; a missing position or any other state
        // is ignored.
        if (element != null && element is ContentSource.Ads) {
            val adId = element.id
            AbstractEncoderUtils.log("can start loading still wallpapers element with id -> $adId")
            evbeRenAdsManager.load(adId)
        }
    }

    override suspend fun removeWallpaper(id: NativeManualId) {
        val placementKey = PlacementKey(id.position)
        val element = elements[placementKey]
        AbstractEncoderUtils.log("retry still wallpaper element -> $element")
        // Only elements that failed on reload are retried; other states at this position are left
        // untouched.
        if (element != null && element is ContentSource.FailedAdsOnReload) {
            val adId = element.id
            AbstractEncoderUtils.log("can retry to load failed still wallpaper element with id -> $adId")
            evbeRenAdsManager.load(adId)
        }
    }

    override suspend fun fetchWallpapers() {
        AbstractEncoderUtils.log("disable native ads for still wallpapers")
        if (adsJob?.isActive == true) {
            adsJob?.cancel()
            adsJob = null
        }
        // Clearing the map before publishing the empty list keeps a later placeWallpaper from
        // republishing stale ads.
        elements.clear()
        clearSignal.emit(UnavailableState)
        elementsFlow.emit(emptyList())
    }

    override suspend fun placeWallpaper(id: Int, content: ContentSource) {
        val placementKey = PlacementKey(id)
        // Placing ads at position 5 and then at 2 publishes [5] and then [2, 5].
        elements[placementKey] = content
        // Elements are published ordered by their placement
        elementsFlow.emit(elements.values.toList().sortedWith(compareBy { it.position }))
    }
}
