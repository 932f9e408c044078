/*
 * Keeps the view model's map of still-wallpaper ad elements in step with availability updates. A
 * PositionList reruns tasks for saved ids whose positions dropped out, resets retry for the stored
 * elements, adds loading entries for new positions, then resolves keys and asks the ads manager to
 * prepare views. UnavailableState empties the map and emits an empty list.
 */
package app.wallpaper.catalog

import kotlinx.coroutines.Dispatchers
import app.logging.logDebug
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ads.nativeplacement.NativeManualId
import ads.nativeplacement.NativeManualId as NativeManualKey
import ads.nativeplacement.StillWallpapersPlacement
import app.ads7.LoadingPreparation
import app.positions.AvailabilityState
import app.positions.PositionList
import app.positions.UnavailableState
import app.positions.UnavailableState.INSTANCE as UnavailableState

internal class FlowValueAdapter(
    private val owner: StillWallpaperViewModel
) : FlowCollector<AvailabilityState> {
    override suspend fun emit(value: AvailabilityState) {
        when (value) {
            is PositionList -> removeStale(value)
            // Clearing before emitting means a collector that reacts to the empty list also finds
            // the map empty.
            UnavailableState -> {
                logDebug("clear still wallpapers native ads")
                owner.elements.clear()
                owner.elementsFlow.emit(emptyList())
            }
            else -> Unit
        }
    }

    private suspend fun removeStale(state: PositionList) {
        logDebug("available still wallpapers positions -> $state")
        if (!owner.elements.isEmpty()) {
            val saved = owner.elements.keys
            logDebug("still wallpapers saved positions -> " + saved.joinToString(transform = savedPositionLabel))
            val current = state.positions.map { NativeManualId(it.value, StillWallpapersPlacement) }.toSet()
            logDebug("still wallpapers current positions -> " + current.joinToString(transform = currentPositionLabel))
            // These are saved ids whose position is no longer offered, e.g. saved {1, 3, 5}
            // against current {3, 5, 7} leaves {1}.
            val toAdd = saved - current
            // toAdd is a subset of saved, so equal sorted lists mean every saved id went stale;
            // the tasks run only when some, but not all, did.
            if (toAdd.isNotEmpty() &&
                saved.sortedBy { it.position } != toAdd.sortedBy { it.position }
            ) {
                // coroutineScope returns only after any children started by the tasks finish, so
                // retry resets below see their effects.
                coroutineScope { toAdd.forEach { SavedPositionTask(it, owner).invoke(this) } }
            }
            for ((_, element) in owner.elements) {
                logDebug("to update -> $element")
                owner.adsManager.resetRetry(element.id)
            }
        }
        // Only positions with no entry get a LoadingPreparation, so elements already stored keep
        // their state.
        state.positions.forEach { position ->
            val index = position.value
            if (owner.elements[NativeManualId(index, StillWallpapersPlacement)] == null) {
                val id = NativeManualId(index, StillWallpapersPlacement)
                val placement = StillWallpapersPlacement
                owner.elements[id] = LoadingPreparation(NativeManualKey(index, placement))
            }
        }
        // Keys are resolved for every offered position, old and new, not only for those just
        // added.
        val ids = coroutineScope { AsyncItemIdsLoader(state.positions, Dispatchers.Default).load(this) }
        logDebug(
            "still wallpapers native ids to prepare views -> [" +
                ids.joinToString(transform = nativeIdLabel) + "]"
        )
        if (ids.isNotEmpty()) {
            owner.adsManager.prepareAdViews(owner::onNativeViewsPrepared, ids)
        }
    }
}
