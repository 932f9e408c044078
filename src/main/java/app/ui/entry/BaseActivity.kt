package app.ui.entry

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import app.grid.padding.CellLayoutState
import app.grid.padding.rememberCellLayoutState
import app.launcher3.LauncherGridSettings
import app.screen4.ScreenProperty

/**
 * Base activity class that handles edge-to-edge display configuration
 * and hosts the Compose content.
 *
 * @param hiltBaseKind the number the merged Hilt activity base gives the subclass (MainActivity 1).
 */
abstract class BaseActivity(private val hiltBaseKind: Int) : FragmentActivity() {
    /**
     * Sets up the content view using Compose.
     */
    @Composable
    abstract fun ScreenContent(screenState: CellLayoutState)

    abstract fun onStartEntryPoint()

    abstract fun onCreated()

    /**
     * Handles extras from the intent.
     */
    open fun handleExtras(extras: Bundle) = Unit

    abstract fun onLauncherGridSettingsChanged(launcherGridSettings: LauncherGridSettings)

    abstract fun onScreenPropertyChanged(screenProperty: ScreenProperty)

    // Configures edge-to-edge display and initializes the UI components.
    final override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is configured before super.onCreate and before any content is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The Compose content receives a remembered cell layout state created inside composition.
        setContent { ScreenContent(rememberCellLayoutState()) }

        // Views are set up after setContent, so the Compose content already exists.
        onCreated()
        // Extras are handled only on a fresh launch, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            intent?.let {
                if (it.extras != null) {
                    handleExtras(it.extras!!)
                }
            }
        }
    }
}
