/*
 * Routes each native ad load state from the ad manager's load flow to the tab that owns the ad's
 * placement. EvbeRenCoordinator's init collects that flow into one instance of this collector.
 * Each state's ad id gives a placement and a position, and the matching tab receives the position
 * plus an app.ads7 state built from the same id. Retry states also hand the id back to the tab,
 * and ids of other placements are dropped.
 */
package ads.nativemanager

import app.ads7.Loaded as AdLoaded
import app.ads7.Loading as AdLoading
import app.ads7.Retry as AdRetry
import app.ads7.LoadedFailed
import app.loading.LoadFailed
import app.loading.LoadState
import app.loading.Loaded
import app.loading.Loading
import app.loading.Retry
import kotlinx.coroutines.flow.FlowCollector
import logging.logAdsMarker
import nativeplacement.Placement

/**
 * Forwards native ad load states to the tab that owns the ad's placement.
 */
class LoadStateCollector(private val coordinator: EvbeRenCoordinator) : FlowCollector<LoadState> {
    /**
     * The flow calls this once per emitted state, one at a time within the coroutine the
     * coordinator launched, so tab updates keep emission order.
     */
    override suspend fun emit(value: LoadState) {
        handleState(value)
    }

    private suspend fun handleState(state: LoadState) {
        when (state) {
            is Loading -> {
                logAdsMarker("loading -> ${state.adId}")
                val adId = state.adId
                val position = adId.position
                // The three tabs take the same (position, state) call under different method
                // names: handleEvent, placeWallpaper and fetchPage.
                when (adId.placementId) {
                    Placement.THEMES -> coordinator.evbeRenThemesTab.handleEvent(position, AdLoading(adId))
                    Placement.STILL -> coordinator.evbeRenStillWallpapersTab.placeWallpaper(position, AdLoading(adId))
                    Placement.LIVE -> coordinator.evbeRenLiveWallpapersTab.fetchPage(position, AdLoading(adId))
                    else -> Unit
                }
            }

            is Loaded -> {
                logAdsMarker("loaded -> ${state.adId}")
                val adId = state.adId
                val position = adId.position
                when (adId.placementId) {
                    Placement.THEMES -> coordinator.evbeRenThemesTab.handleEvent(position, AdLoaded(adId))
                    Placement.STILL -> coordinator.evbeRenStillWallpapersTab.placeWallpaper(position, AdLoaded(adId))
                    Placement.LIVE -> coordinator.evbeRenLiveWallpapersTab.fetchPage(position, AdLoaded(adId))
                    else -> Unit
                }
            }

            is Retry -> {
                logAdsMarker("retry -> ${state.adId}")
                val adId = state.adId
                val position = adId.position
                // The count is copied into the tab's Retry state unchanged.
                val retryCount = state.retryCount
                // A retry is reported to the tab and then the ad id is handed to the tab again.
                when (adId.placementId) {
                    Placement.THEMES -> {
                        // The tab gets the Retry state before the id is handed back, so it records
                        // the retry first.
                        coordinator.evbeRenThemesTab.handleEvent(position, AdRetry(adId, retryCount))
                        coordinator.evbeRenThemesTab.enqueue(adId)
                    }
                    Placement.STILL -> {
                        coordinator.evbeRenStillWallpapersTab.placeWallpaper(position, AdRetry(adId, retryCount))
                        coordinator.evbeRenStillWallpapersTab.removeWallpaper(adId)
                    }
                    Placement.LIVE -> {
                        coordinator.evbeRenLiveWallpapersTab.fetchPage(position, AdRetry(adId, retryCount))
                        coordinator.evbeRenLiveWallpapersTab.updateItem(adId)
                    }
                    else -> Unit
                }
            }

            is LoadFailed -> {
                logAdsMarker("load failed -> ${state.adId}")
                // Unlike Retry, a failed load keeps its retry count but does not hand the id back
                // to the tab.
                val adId = state.adId
                val position = adId.position
                val retryCount = state.retryCount
                when (adId.placementId) {
                    Placement.THEMES -> coordinator.evbeRenThemesTab.handleEvent(position, LoadedFailed(adId, retryCount))
                    Placement.STILL -> coordinator.evbeRenStillWallpapersTab.placeWallpaper(position, LoadedFailed(adId, retryCount))
                    Placement.LIVE -> coordinator.evbeRenLiveWallpapersTab.fetchPage(position, LoadedFailed(adId, retryCount))
                    else -> Unit
                }
            }
        }
    }
}
