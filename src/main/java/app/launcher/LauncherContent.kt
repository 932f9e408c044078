/*
 * Composable that draws the launcher screen and wires its callbacks to the activity, its widget
 * host and manager, the grid controller and an action bound to the coroutine scope. Any non-zero
 * kind paints a full-size surface and then builds this class again with kind 0 inside it. This
 * keeps the screen content in one place.
 */
package app.launcher

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.actions.ActivityAction
import app.common.ScopedAction
import app.grid.padding.CellLayoutState
import com.cyridex.themify.feature.launcher.LauncherActivity
import app.flow3.r3_2
import kotlinx.coroutines.CoroutineScope

// Kind 0 renders the launcher screen itself; any other kind wraps it in a full-size surface.
internal class LauncherContent(
    private val state: CellLayoutState,
    private val activity: LauncherActivity,
    private val scope: CoroutineScope,
    private val overlayState: r3_2,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                timber.log.Timber.d(null as String?)
                LauncherSideEffects()
                // Arguments are positional, and the numeric codes given to the callback and action
                // wrappers pick their behaviour, so reordering or changing them changes which
                // handler is wired.
                LauncherScreen(
                    state,
                    LauncherCallback(activity, 0),
                    ActivityAction(activity, 2),
                    ActivityCallback(activity, 0),
                    ScopedAction(28, scope, overlayState),
                    LauncherCallback(activity.appWidgetManager, 1),
                    WidgetViewFactory(activity.appWidgetHost),
                    GridPageAllocatorHolder(activity.gridController),
                    ActivityCallback(activity, 1)
                )
            }

            else -> {
                // The colour is built from a raw packed ULong value, which is the form Compose's
                // Color constructor takes.
                Surface(modifier = Modifier.fillMaxSize(), color = Color(g1.s_2.h.toULong())) {
                    // A new kind-0 instance is created and invoked on each composition, and it
                    // shares the same state, activity, scope and overlay state.
                    LauncherContent(state, activity, scope, overlayState, 0)()
                }
            }
        }
    }
}
