/*
 * Handles a tap on a notification by opening this app's launch activity, passing along an app name
 * read from the worker's input data. It first asks ActivityManager whether any foreground process
 * carries this package. If none does, the app is launched at once; otherwise the worker's
 * ongoing-activity state decides. openApp is a Context extension, so it is called inside
 * with(context).
 */
package app.notifications

import android.app.ActivityManager
import android.content.Context
import androidx.work.ListenableWorker.Result
import lifecycle.BackgroundState
import lifecycle.ForegroundState
import lifecycle.NotInitializedProcessState as NotInitializedState
import com.cyridex.themify.core.notifications.worker.OpenApplicationByClickingNotificationWorker
import timber.log.Timber

internal class OpenAppWorkerLambda(
    private val worker: OpenApplicationByClickingNotificationWorker,
) {

    suspend operator fun invoke(): Result {
        // A missing input key becomes an empty name, which is still forwarded as the launch extra.
        val appNameToOpen = worker.inputData.getString("OPEN_APP_WITH_NAME") ?: ""
        val context = worker.context

        // This is true only when some running process both has foreground importance and lists
        // this package among its packages.
        val isForeground = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses
            .any {
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.pkgList.contains(context.packageName)
            }

        with(context) {
            if (!isForeground) {
                openApp(appNameToOpen)
            } else {
                val state = worker.activityOngoingManager.state.value
                Timber.tag("NOTIFICATIONS:").d("Ongoing state: $state")
                // Foreground and background states both launch the app, so only the
                // not-initialized state changes the outcome.
                when (state) {
                    ForegroundState.INSTANCE -> openApp(appNameToOpen)

                    BackgroundState.INSTANCE -> openApp(appNameToOpen)

                    // The not-initialized state opens nothing, but the worker still reports success.
                    NotInitializedState.INSTANCE -> {}
                }
            }
        }
        return Result.success()
    }

    // Starts the launch activity; a missing launch intent is still passed on as null.
    fun Context.openApp(appNameToOpen: String) {
        val intent = packageManager.getLaunchIntentForPackage(packageName)?.also { intent ->
            intent.putExtra("NOTIFICATION_OPEN_APP_WITH_NAME", appNameToOpen)
        }
        this.startActivity(intent)
    }

}
