/*
 * Rebuilds one of three composable screens from a positional argument array, casting each slot to
 * the type that screen's parameter expects. A kind of 0 draws ThemeDetailsScreen, 1 draws
 * LauncherScreen, and any other value draws SettingsScreen. Every branch reads exactly twelve
 * slots, args[0] to args[11]. The array's order and types must match the chosen screen's parameter
 * list: a mismatch shows up only as a ClassCastException during composition, and a shorter array
 * as an index error. The constructor values are the only state, so each recomposition repeats the
 * same casts.
 */
package app.wallpaper.details2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.ads.ui.LauncherScreen
import app.grid.padding.CellLayoutState
import app.navigation.SettingsScreen
import app.navigation.ThemeDetailsScreen
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import com.cyridex.themify.feature.settings.SettingsViewModel

/** Renders one of the screens again from its captured arguments; [kind] selects the screen. */
class ComposableScreenContent(
  private val kind: Int,
  private val args: Array<Any>
) {
  /**
   * A cast to a function type checks only the arity at runtime, so a lambda with wrong parameter
   * types fails later, when it is called.
   */
  @Suppress("UNCHECKED_CAST")
  @Composable
  fun ComposeContent() {
    when (kind) {
      0 -> {
        // Slots 0 to 7 are callbacks, slot 8 is the lifecycle owner, and slots 9 to 11 are the
        // three view models in this order.
        ThemeDetailsScreen(args[0] as () -> Unit,
          args[1] as (Any) -> Unit,
          args[2] as () -> Unit,
          args[3] as (Any?, Any?, Any?) -> Unit,
          args[4] as () -> Unit,
          args[5] as (Any) -> Unit,
          args[6] as () -> Unit,
          args[7] as () -> Unit,
          args[8] as LifecycleOwner,
          args[9] as LiveGarreNexViewModel,
          args[10] as FullScreenHintPreviewViewModel,
          args[11] as InterstitialAdTriggerViewModel)
      }
      1 -> {
        // Slot 0 must be the grid's cell layout state and slot 1 the modifier; slots 10 and 11
        // hold the launcher and widget list view models.
        LauncherScreen(args[0] as CellLayoutState,
          args[1] as Modifier,
          args[2] as (Any) -> Unit,
          args[3] as () -> Unit,
          args[4] as (Any) -> Unit,
          args[5] as () -> Unit,
          args[6] as (Any) -> Unit,
          args[7] as (Any?, Any?, Any?) -> Unit,
          args[8] as (Any?, Any?, Any?, Any?) -> Unit,
          args[9] as (Any) -> Unit,
          args[10] as LauncherScreenViewModel,
          args[11] as WidgetListViewModel)
      }
      else -> {
        // Slots 0 to 10 are all callbacks, and the settings view model comes last, in slot 11.
        SettingsScreen(args[0] as () -> Unit,
          args[1] as () -> Unit,
          args[2] as () -> Unit,
          args[3] as (Any) -> Unit,
          args[4] as () -> Unit,
          args[5] as () -> Unit,
          args[6] as () -> Unit,
          args[7] as () -> Unit,
          args[8] as () -> Unit,
          args[9] as (Any) -> Unit,
          args[10] as () -> Unit,
          args[11] as SettingsViewModel)
      }
    }
  }
}
