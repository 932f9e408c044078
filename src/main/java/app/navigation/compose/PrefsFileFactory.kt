/*
 * A zero-argument factory whose fileId decides what it produces. Id 0 creates a NavHostController
 * that has the compose and dialog navigators added. Every other id resolves a File. Ids 1 and 2
 * both use PreferencesSingleton.dataFile. Several ids get PreferenceManager files with fixed
 * names. The rest get DataStore files named with a .pb suffix through ComposeUtils.dataStoreFile.
 * The return type is Any, so callers must cast the result to a NavController or a File according
 * to the id they passed.
 */
package app.navigation.compose

import android.content.Context
import app.themelist.ComposeUtils
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.prefs.PreferencesSingleton
import app.settings.PreferenceManager
import java.io.File
import kotlin.jvm.internal.Lambda

public class PrefsFileFactory(
  private val context: Context,
  private val fileId: Int
) : Lambda<Any>(0), Function0<Any> {

  // Id 0 builds the navigation controller; every other id resolves a preferences file.
  public override fun invoke(): Any =
    if (fileId == 0) {
      // Each call builds a new controller. Both navigators are added to its provider before it is
      // returned, so lookups by the "composable" and "dialog" navigator names can find them.
      val navController: NavController = NavHostController(context)
      val provider: NavigatorProvider = navController.navigatorProvider
      provider.addNavigator(ComposeNavigator())
      provider.addNavigator(DialogNavigator())
      navController
    } else {
      createFile()
    }

  public fun createFile(): File =
    when (fileId) {
      1 -> PreferencesSingleton.dataFile(context)
      2 -> PreferencesSingleton.dataFile(context)
      3 -> PreferenceManager.preferencesFile(context, "analytics_prefs")
      4 -> PreferenceManager.preferencesFile(context, "content_prefs")
      5 -> PreferenceManager.preferencesFile(context, "launcher_prefs")
      6 -> PreferenceManager.preferencesFile(context, "notification_prefs")
      7 -> PreferenceManager.preferencesFile(context, "ads_prefs")
      8 -> PreferenceManager.preferencesFile(context, "debug_panel_prefs")
      9 -> PreferenceManager.preferencesFile(context, "launch_prefs")
      10 -> {
        // The suffix is added here, so the name passed is launcher_grid_preferences.pb.
        ComposeUtils.dataStoreFile(context, "${"launcher_grid_preferences"}.pb")
      }
      11 -> PreferenceManager.preferencesFile(context, "remote_config_prefs")
      12 -> {
        ComposeUtils.dataStoreFile(context, "${"review_application_preferences"}.pb")
      }
      13 -> {
        ComposeUtils.dataStoreFile(context, "${"content_preview_preferences"}.pb")
      }
      else -> ComposeUtils.dataStoreFile(context, "${"theme_wallpaper_preferences"}.pb")
    }
}
