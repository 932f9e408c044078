/*
 * Builds Application entries for one package's launcher activities for a user, returning an empty
 * list for a null user or a listing failure.
 */
package app.sync5

import android.content.pm.LauncherActivityInfo
import android.os.UserHandle
import app.sync5.LauncherItems.createAppInfo
import app.sync5.LauncherItems.createAppInfoWithNames
import apps.Application
import java.util.Locale

class LauncherActivityLoader(
    private val user: UserHandle?,
    private val repository: AppLauncherRepository,
    private val packageName: String,
) {

    suspend fun load(): List<Application> {
        if (user == null) {
            return emptyList()
        }
        // Any failure while listing the activities yields an empty list.
        val activityList: List<LauncherActivityInfo> = try {
            // Passing null as the package asks LauncherApps for every package, so the filtering
            // happens below; a null result fails the !! and ends in the catch.
            repository.launcherApps.getActivityList(null, user)!!
        } catch (e: Exception) {
            emptyList()
        }
        return activityList
            .filter { it.componentName.packageName == packageName }
            .let {
                // With two or more matches, for example two activities, each entry also gets
                // lowercase package and class names under the default locale; zero or one match
                // uses createAppInfo.
                if (it.size >= 2) {
                    it.map { lai ->
                        createAppInfoWithNames(
                            lai,
                            lai.componentName.packageName.lowercase(Locale.getDefault()),
                            lai.componentName.className.lowercase(Locale.getDefault()),
                        )
                    }
                } else {
                    it.map { lai -> createAppInfo(lai) }
                }
            }
    }
}
