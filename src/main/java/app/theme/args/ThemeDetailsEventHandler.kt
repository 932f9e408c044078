/*
 * Forwards one untyped value to a ThemeDetailsViewModel method picked by kind, after casting it to
 * the type that method expects.
 */
package app.theme.args

import com.cyridex.themify.analytics.tracker.launcher.LauncherEventsTracker
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel

// kind 0 forwards to trackClosedByDefaultLauncher, any other kind to onSelectedPageChanged
class ThemeDetailsEventHandler(
    private val viewModel: ThemeDetailsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                viewModel.trackClosedByDefaultLauncher(value as LauncherEventsTracker.ClosedBy)
            }
            else -> {
                // Any value that is not an Int, including null, makes this cast throw before the
                // view model is called.
                viewModel.onSelectedPageChanged(value as Int)
            }
        }
    }
}
