package notification

import app.notification.NotificationAccessStatus
import app.notification.NotificationStep
import app.notification6.NotificationPermission
import kotlinx.coroutines.flow.Flow

/**
 * The app's notifications as the screens and start-up jobs see them: the permission, the badges
 * on the launcher's icons, and the steps after which the permission prompt may show.
 * app.notification2.NotificationCoordinator implements it.
 */
interface NotificationScheduler {

    /** The notification permission, re-emitted when it changes. */
    val permissionState: Flow<NotificationPermission>

    /** Whether the notification-access dialog may be shown, re-emitted when it changes. */
    val imageUrlFlow: Flow<NotificationAccessStatus>

    /** Starts the notification work once the entry point is shown. */
    suspend fun on()

    /** Takes the answer of the notification permission request. */
    suspend fun onPermissionResult(enabled: Boolean)

    /** Turns the app's badge on or off. */
    suspend fun updateAppBadge(enabled: Boolean)

    /** Records a step of the user's way through the app (for example the launcher's home screen). */
    fun onBadgeEvent(step: NotificationStep)

    /** Removes the badges of the application's notifications that are no longer active. */
    suspend fun removeNotActiveBadges(notificationKey: String)
}
