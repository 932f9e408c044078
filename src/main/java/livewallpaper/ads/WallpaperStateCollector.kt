/*
 * Applies each availability state from NativeAdsManager to that manager's slot map and list flow.
 * Unavailable empties both; a position list first removes saved slots whose positions have
 * disappeared and calls resetRetry for every slot present, then adds LoadingPreparation slots for
 * new positions. Finally it builds one id per position concurrently and asks the ad manager to
 * prepare views for them. All reads and writes go straight to the manager's public map and flow,
 * in that order within one emit call.
 */
package livewallpaper.ads

import ads.nativeplacement.PositionKey as ElementId
import ads.nativeplacement.NativeManualId
import ads.nativeplacement.LiveWallpapersPlacement
import app.ads7.LoadingPreparation
import app.callbacks.PrepareViewsCallback
import app.positions.AvailabilityState
import app.positions.PositionList
import app.positions.UnavailableState
import app.themelist.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.positions.UnavailableState.INSTANCE as UnavailableState

/**
 * Keeps no state of its own; all of it lives on the manager passed in.
 */
internal class WallpaperStateCollector(private val nativeAdsManager: NativeAdsManager) : FlowCollector<AvailabilityState> {

    override suspend fun emit(value: AvailabilityState) {
        handleState(value)
    }

    suspend fun handleState(state: AvailabilityState) {
        // Matched by equality against the shared instance rather than by type.
        if (state == UnavailableState) {
            ComposeUtils.logAdsEvent("clear live wallpapers native ads")
            nativeAdsManager.elementsById.clear()
            nativeAdsManager.elementsState.emit(emptyList())
        } else if (state is PositionList) {
            ComposeUtils.logAdsEvent("available live wallpapers positions -> $state")
            // Pruning and retry resets apply only once slots exist; on the first position list
            // every position goes straight to slot creation below.
            if (nativeAdsManager.elementsById.isNotEmpty()) {
                val savedAdPositions = nativeAdsManager.elementsById.keys
                ComposeUtils.logAdsEvent("live wallpapers saved positions -> ${savedAdPositions.joinToString { it.value.toString() }}")
                val adPositions = state.positions.map { ElementId(it.value) }.toSet()
                ComposeUtils.logAdsEvent("live wallpapers current positions -> ${adPositions.joinToString { it.value.toString() }}")
                // Saved positions that are no longer present in the current state
                val positions: Set<ElementId> = savedAdPositions - adPositions
                // Removal happens only when some saved positions are gone and the gone set differs
                // from the saved keys as a list: saved {3, 7} with current {3} deletes 7, but
                // saved {7} with current {3} deletes nothing.
                if (positions.isNotEmpty() && savedAdPositions.toList() != positions.toList()) {
                    coroutineScope {
                        positions.forEach { position -> nativeAdsManager.deleteKey(position) }
                    }
                }
                // Runs for every slot in the map at this point, whether or not its position is in
                // the new state.
                nativeAdsManager.elementsById.values.forEach { loadingState ->
                    ComposeUtils.logAdsEvent("to update -> $loadingState")
                    nativeAdsManager.evbeRenAdsManager.resetRetry(loadingState.id)
                }
            }
            // Only positions without a slot get a fresh one, so existing slots keep their phase;
            // saved {3} with positions [3, 9] adds a slot only for 9.
            state.positions.forEach { position ->
                if (nativeAdsManager.elementsById[ElementId(position.value)] == null) {
                    val adKey = NativeManualId(position.value, LiveWallpapersPlacement)
                    nativeAdsManager.elementsById[ElementId(position.value)] = LoadingPreparation(id = adKey)
                }
            }
            // awaitAll returns results in the order of state.positions whatever order the tasks
            // finish in, so ids line up with the positions.
            val ids: List<NativeManualId> = coroutineScope {
                state.positions.map { position ->
                    async(Dispatchers.Default, block = BuildRemovalEvent(position, null) as suspend CoroutineScope.() -> NativeManualId)
                }.awaitAll()
            }
            ComposeUtils.logAdsEvent("live wallpapers native ids to prepare views -> [${ids.joinToString { it.position.toString() }}]")
            // An empty position list skips view preparation.
            if (ids.isNotEmpty()) {
                nativeAdsManager.evbeRenAdsManager.prepareAdViews(onPrepareAdViewsSuccess = PrepareViewsCallback(nativeAdsManager, 20), ids = ids)
            }
        }
    }
}
