/*
 * Remembers the RepositoryHolder last passed to onUpdate and, on each onError, logs the banner
 * state and has that holder's view model emit the state with its placement id from a coroutine in
 * the view model's scope.
 */
package ads.state3


import timber.log.Timber
import app.fenvelix.RepositoryHolder
import app.fenvelix.emitState
import app.fenvelix.viewModel
import app.state.BannerState
import app.navigation.ScreenHelpers
import kotlinx.coroutines.launch

class PlacementStateReporter : PageListener {
    var listener: RepositoryHolder? = null

    override fun onUpdate(
        snStateListener: RepositoryHolder,
    ) { listener = snStateListener }

    override fun onError(
        state: BannerState,
        placementId: String,
    ) {
        // Errors reported before any onUpdate are dropped.
        val holder = listener ?: return
        state.toString()
        Timber.d(state.toString())
        ScreenHelpers.placementIdToString(placementId)
        Timber.d("")
        val viewModel = holder.viewModel
        viewModel.scope.launch { viewModel.emitState(state, placementId) }
    }
}
