/*
 * Receives results for two activity contracts through one ActivityResultCallback, chosen by type.
 * Type 0 expects a Boolean notification-permission grant. Any other type expects a
 * WidgetContractResult from widget binding, which may be null.
 */
package app.launcher

import androidx.activity.result.ActivityResultCallback
import com.cyridex.themify.feature.launcher.LauncherActivity
import app.widget.bind.WidgetContractResult

class LauncherResultCallback(
    private val activity: LauncherActivity,
    private val type: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> {
                onNotificationPermissionResult(activity, result as Boolean)
            }
            else -> {
                onWidgetResult(activity, result as WidgetContractResult?)
            }
        }
    }

    private fun onNotificationPermissionResult(activity: LauncherActivity, permissionGranted: Boolean) {

        timber.log.Timber.tag("NOTIFICATIONS:")

        timber.log.Timber.d(null as String?)

        // The grant is passed on and launch() runs either way; on denial setEnabled(true) is also
        // called afterwards.
        activity.entryPointViewModel.requestNotifications(permissionGranted)
        activity.entryPointViewModel.launch()

        if (!permissionGranted) {
            activity.entryPointViewModel.setEnabled(true)
        }
    }

    private fun onWidgetResult(activity: LauncherActivity, result: WidgetContractResult?) {
        // A null result adds nothing. Otherwise a shortcut is added, labelled from the widget's
        // provider info through the package manager.
        if (result != null) {
            activity.addShortcut(
                appWidgetId = result.widgetId,
                packageName = result.packageName,
                label = activity.appWidgetManager.getAppWidgetInfo(result.widgetId)
                    .loadLabel(activity.packageManager),
                className = result.className
            )
        }
    }
}
