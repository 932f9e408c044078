/*
 * Publishes whether this app is an enabled notification listener, waits 100 ms, then reports the
 * launcher dialog's access state only when its update flag is set, clearing the flag first.
 */
package app.jobs

import android.provider.Settings
import app.analytics2.IconBadgesAllowed as LauncherEvent
import app.notification.DeniedPermission
import app.notification.GrantedPermission
import app.notification2.NotificationCoordinator
import app.notification6.Denied
import app.notification6.Granted
import dispatch.NotificationAccessDialogViewModel
import kotlinx.coroutines.delay

/**
 * Checks if the notification listener permission is granted and emits the result,
 * then tracks the launcher's notification access state if an update is pending.
 */
internal class NotificationListenerJob(private val dependencies: StartupDependencies) {
    suspend fun run() {
        (dependencies.notificationInteractor as NotificationCoordinator).notificationHelper.apply {
            val notificationListener = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            // A null setting counts as disabled; otherwise any occurrence of the package name in
            // the listener list means enabled.
            val isEnabled = notificationListener?.contains(context.packageName) == true
            flow.emit(if (isEnabled) Granted.INSTANCE else Denied.INSTANCE)
        }

        delay(100)
        
        val dialogViewModel = dependencies.launcherInteractor as NotificationAccessDialogViewModel
        with(dialogViewModel) {
            if (isUpdating.get()) {
                // The flag was just read as true, so this sets it to false and a later run skips
                // tracking.
                isUpdating.set(!isUpdating.get())
                dialogState?.let { state ->
                    val accessGranted = when (state.notificationAccessStatus) {
                        DeniedPermission.INSTANCE -> false
                        GrantedPermission.INSTANCE -> true
                        else -> false
                    }
                    launcherEventsTracker.sender.onEvent(LauncherEvent(accessGranted))
                }
            }
        }
    }
}
