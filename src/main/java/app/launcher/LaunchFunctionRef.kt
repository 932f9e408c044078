/*
 * Puts two unrelated calls behind one (Any?) -> Any? function. With type 0 the receiver is a
 * LauncherActivity and the argument an Intent to launch. Otherwise the receiver is an
 * AppWidgetManager and the argument a numeric widget id, whose provider info is returned. The
 * receiver is cast on every call, so it must match the type given at construction.
 */
package app.launcher

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.cyridex.themify.feature.launcher.LauncherActivity

class LaunchFunctionRef(
    private val receiver: Any,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when (type) {
            0 -> {
                launch(receiver as LauncherActivity, p0 as Intent)
            }
            else -> {
                getAppWidgetInfo(receiver as AppWidgetManager, (p0 as Number).toInt())
            }
        }
    }

    private fun launch(activity: LauncherActivity, intent: Intent) {
        try {
            // Checks for a resolving activity first, so an intent that resolves to nothing is
            // skipped without a toast.
            val supportFoIntent = intent.resolveActivity(activity.packageManager) != null
            if (supportFoIntent) {
                activity.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Unable to start application", Toast.LENGTH_SHORT).show()
        } catch (e: SecurityException) {
            Toast.makeText(activity, "Unable to start application", Toast.LENGTH_SHORT).show()
        }

        // Runs whether or not the start succeeded, updating view-model state for the launched
        // package.
        intent.component?.let {
            activity.launcherViewModel.loadSearchResults(it.packageName)
        }


        activity.launcherViewModel.refreshStatus()
        activity.launcherViewModel.checkActiveNotification(intent.component?.packageName)
    }

    private fun getAppWidgetInfo(appWidgetManager: AppWidgetManager, widgetId: Int): AppWidgetProviderInfo? {
        return appWidgetManager.getAppWidgetInfo(widgetId)
    }
}
