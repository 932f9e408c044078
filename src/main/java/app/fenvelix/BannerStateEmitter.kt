/*
 * Turns a BannerState into at most one emission. An idle state sends IdleEvent on eventsFlow, and
 * an error state sends DontSkip, carrying the route mapped from placementId, on errorFlow. Any
 * other state emits nothing.
 */
package app.fenvelix

import app.navigation.ScreenHelpers
import app.state.BannerState
import app.state.ErrorState
import premium.DontSkip
import premium.IdleEvent
import timber.log.Timber

class BannerStateEmitter(
    private val state: BannerState,
    private val viewModel: BannerViewModel,
    private val placementId: String
) {

    suspend fun emitState() {
        when {
            state.isIdle -> {
                Timber.d("EMIT B STATE — idle")
                viewModel.eventsFlow.emit(IdleEvent)
            }
            state.isError -> {
                val error = state as ErrorState
                Timber.d("EMIT B STATE — error $error")
                viewModel.errorFlow.emit(DontSkip(ScreenHelpers.mapCommandToRoute(placementId)))
            }
        }
    }

}
