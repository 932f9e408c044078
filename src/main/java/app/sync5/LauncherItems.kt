package app.sync5

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import apps.Application

/**
 * Builds the launcher's applications from the activities that LauncherApps lists.
 */
object LauncherItems {

    /** The application of one launcher activity, under its own package and class names. */
    fun createAppInfo(activity: LauncherActivityInfo): Application =
        createAppInfoWithNames(activity, activity.componentName.packageName, activity.componentName.className)

    /**
     * The application of one launcher activity under the given package and class names (the
     * callers pass them lower-cased when a package has several launcher activities).
     */
    fun createAppInfoWithNames(activity: LauncherActivityInfo, packageName: String, className: String): Application =
        Application(
            name = activity.label.toString(),
            packageName = packageName,
            activityName = className,
            intentDataUri = Intent.makeMainActivity(activity.componentName).toUri(Intent.URI_INTENT_SCHEME),
            defaultIcon = activity.getIcon(0),
            isSystem = activity.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0,
        )
}
