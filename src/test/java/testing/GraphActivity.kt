package testing

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.grid.padding.CellLayoutState
import app.launcher3.LauncherGridSettings
import app.navigation3.buildNavHost
import app.screen4.ScreenProperty
import app.ui.entry.BaseActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/**
 * A Hilt activity (view models from the app's component) showing the app's graph (buildNavHost, as
 * MainNavHost builds it) from the catalog. Its composition recomposes on a frame clock of its own,
 * which [runFrames] drives (under the whole suite, Compose's shared UI dispatcher may get no frames
 * from Robolectric after the first test).
 */
class GraphActivity : BaseActivity(-1) {
    lateinit var navController: NavHostController
    val clock = BroadcastFrameClock()

    init {
        composeOn(this, clock)
    }

    @Composable
    override fun ScreenContent(screenState: CellLayoutState) {
        navController = rememberNavController()
        NavHost(navController, "catalog_route") { buildNavHost(this, navController, { _: Any? -> }) }
    }

    override fun onStartEntryPoint() = Unit
    override fun onCreated() = Unit
    override fun onLauncherGridSettingsChanged(launcherGridSettings: LauncherGridSettings) = Unit
    override fun onScreenPropertyChanged(screenProperty: ScreenProperty) = Unit
}

/** Has [activity]'s composition recompose on [clock]'s frames. */
fun composeOn(activity: ComponentActivity, clock: BroadcastFrameClock) = activity.addOnContextAvailableListener {
    val context = Dispatchers.Main + clock
    val recomposer = Recomposer(context)
    CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
    activity.window.decorView.compositionContext = recomposer
}

/**
 * Runs the main thread's queue and [clock]'s frames until [done] holds (at most [millis] ms);
 * returns whether it holds.
 */
fun runFrames(clock: BroadcastFrameClock?, millis: Long = 20_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        clock?.sendFrame(System.nanoTime())
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return done()
}
