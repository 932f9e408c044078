/*
 * Reacts to each availability state of the themes manager. For a position list, it drops the saved
 * placements when the set of positions changed and destroys the ads of any placements that remain.
 * It then adds pending entries for new positions and asks the ad manager to prepare views for
 * every listed position. For the unavailable state, it clears the placements and publishes an
 * empty list.
 */
package app.repository

import app.ads7.LoadingPreparation as PendingElement
import app.logging.Logger
import ads.nativeplacement.PositionKey as AdPosition
import ads.nativeplacement.NativeManualId as NativeAdId
import ads.nativeplacement.ThemesPlacement as ThemesPlacementId
import app.positions.AvailabilityState
import app.positions.PositionList
import app.positions.UnavailableState.INSTANCE as UnavailableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ThemeStateCollector(
    val manager: NativeThemesAdsManager
) : FlowCollector<AvailabilityState> {
    override suspend fun emit(value: AvailabilityState) { handleThemesState(value) }

    suspend fun handleThemesState(state: AvailabilityState) {
        when (state) {
            is PositionList -> {
                Logger.log("available themes positions -> $state")

                if (manager.placements.isNotEmpty()) {
                    val saved = manager.placements.keys
                    Logger.log("saved positions -> ${saved.joinToString()}")

                    // Wrapped as AdPosition keys so the set can be compared with the map's key
                    // set.
                    val newPos = state.positions.map { AdPosition(it.value) }.toSet()
                    Logger.log("current positions -> ${newPos.joinToString()}")

                    // Union of old and new positions; when the sets differ, removing each member
                    // drops every saved entry, since every saved key is in the union.
                    val set = saved + newPos
                    if (set.isNotEmpty()) {
                        // Only rework the saved placements when the set of positions has changed
                        if (saved != newPos) {
                            coroutineScope {
                                set.forEach { pos -> manager.placements.remove(pos) }
                            }
                        }
                    }

                    // Runs after any removal, so ads are destroyed only for placements kept
                    // because the positions were unchanged.
                    manager.placements.forEach {
                        val info = it.value
                        Logger.log("to update -> $info")
                        manager.evbeRenAdsManager.destroyAd(info.id)
                    }
                }

                // Entries kept from the previous state stay as they are; only positions missing
                // from the map get a new pending element.
                for (entry in state.positions) {
                    val pair = entry.value
                    if (manager.placements[AdPosition(pair)] == null) {
                        manager.placements[AdPosition(pair)] =
                            PendingElement(NativeAdId(pair, ThemesPlacementId))
                    }
                }

                // One id per listed position, in list order, since awaitAll returns results in the
                // order of its inputs.
                val ids = coroutineScope {
                    state.positions
                        .map { p -> async(Dispatchers.Default) { NativeAdId(p.value, ThemesPlacementId) } }
                        .awaitAll()
                }

                Logger.log("themes native ids to prepare views -> [${ids.joinToString()}]")
                // An empty position list skips view preparation entirely.
                if (ids.isNotEmpty()) {
                    manager.evbeRenAdsManager.prepareAdViews(manager::onNativeViewsPrepared, ids)
                }
            }
            UnavailableState -> {
                Logger.log("clear themes native ads")
                // Clears the shared map directly and publishes an empty list, bypassing
                // updateElement.
                manager.placements.clear()
                manager.placementsState.emit(emptyList())
            }
        }
    }
}
