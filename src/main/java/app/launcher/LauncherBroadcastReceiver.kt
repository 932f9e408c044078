/*
 * Receiver that forwards system broadcasts to the launcher activity's view models. Package
 * additions and removals go to the launcher screen view model, and time changes reload widgets.
 * The branch is chosen by the kind given at construction rather than by the action, so an instance
 * of one kind ignores the actions of the other kind.
 */
package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cyridex.themify.feature.launcher.LauncherActivity
import java.util.Locale

// Kind 0 follows package installs and removals; any other kind follows clock and time zone changes.
internal class LauncherBroadcastReceiver(
    private val activity: LauncherActivity,
    private val kind: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                // Package events read the intent's data URI, so a null intent is dropped here,
                // while the time branch handles null through a safe call instead.
                if (intent == null) return
                when (intent.action) {
                    Intent.ACTION_PACKAGE_ADDED -> {
                        val data = intent.data
                        if (data != null) {
                            // For a package URI the scheme-specific part is the package name, and
                            // the non-null assertion throws if it is missing. Unlike in the
                            // removal branch, the name is passed on without lowercasing.
                            val packageName = data.schemeSpecificPart!!
                            activity.launcherScreenViewModel.onPackageAdded(packageName)
                        }
                    }

                    Intent.ACTION_PACKAGE_REMOVED -> {
                        val data = intent.data
                        // An update replaces the package; only a real removal is reported.
                        if (data != null && intent.extras?.getBoolean(Intent.EXTRA_REPLACING) != true) {
                            // Lowercasing uses the root locale, so a name with capitals is
                            // reported in the same lowercase form whatever the device language is.
                            val packageName = data.schemeSpecificPart!!.lowercase(Locale.ROOT)
                            activity.launcherScreenViewModel.onPackageRemoved(packageName)
                        }
                    }
                }
            }

            else -> {
                when (intent?.action) {
                    // The time tick broadcast arrives every minute, so widgets reload at least
                    // that often while this receiver is registered.
                    Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_TICK -> {
                        activity.widgetListViewModel.reloadWidgets()
                    }
                }
            }
        }
    }
}
