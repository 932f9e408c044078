/*
 * Builds one flat list of launchable applications across every user profile known to LauncherApps.
 * For each profile, it queries the launcher activities and groups them by lowercase package name.
 * Packages with several launcher activities get entries that carry lowercase package and class
 * names, and packages with one get a plain entry.
 */
package app.sync5

import android.content.pm.LauncherActivityInfo
import apps.Application
import java.util.Locale

class LauncherActivityLoader2(
    private val owner: AppLauncherRepository,
) {
    suspend operator fun invoke(): List<Application> {
        val profiles = owner.launcherApps.profiles
        return profiles.map { userHandle ->
            val launcherApps = owner.launcherApps
            // If the query fails for one profile, that profile gives no entries and the others
            // still load.
            val activities: List<LauncherActivityInfo> = try {
                launcherApps.getActivityList(null, userHandle)
            } catch (e: Exception) {
                emptyList()
            }
            val groups = activities.groupBy { it.componentName.packageName.lowercase(Locale.getDefault()) }
            groups.map { (_, activityList) ->
                if (activityList.size >= 2) {
                    activityList.map { info ->
                        LauncherItems.createAppInfoWithNames(
                            activity = info,
                            packageName = info.componentName.packageName.lowercase(Locale.getDefault()),
                            className = info.componentName.className.lowercase(Locale.getDefault()),
                        )
                    }
                } else {
                    activityList.map { info ->
                        LauncherItems.createAppInfo(activity = info)
                    }
                }
            }.flatten()
        }.flatten()
    }
}
