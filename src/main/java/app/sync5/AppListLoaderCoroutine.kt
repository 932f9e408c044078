package app.sync5

import android.content.pm.LauncherActivityInfo
import apps.Application
import java.util.Locale

/**
 * Loads the launcher activities of the package for every user profile.
 */
internal class AppListLoaderCoroutine(
  private val source: AppLauncherRepository,
  private val packageName: String,
) {
  fun run(): List<Application> {
    // A failing profile query counts as no activities.
    return source.launcherApps.profiles.map { userHandle ->
      val activityList: List<LauncherActivityInfo> = try {
        source.launcherApps.getActivityList(packageName, userHandle)
      } catch (e: Exception) {
        emptyList()
      }
      // A profile with no activities adds nothing. Two or more matches get lowercased names.
      activityList
          .ifEmpty { return@map emptyList() }
          .filter { launcherActivityInfo ->
            launcherActivityInfo.componentName.packageName == packageName
          }
          .let { filter ->
            if (filter.size < 2) filter.map(LauncherItems::createAppInfo)
            else filter.map { activityInfo ->
              LauncherItems.createAppInfoWithNames(
                activityInfo,
                activityInfo.componentName.packageName.lowercase(Locale.getDefault()),
                activityInfo.componentName.className.lowercase(Locale.getDefault()),
              )
            }
          }
    }
        .flatten()
  }
}
