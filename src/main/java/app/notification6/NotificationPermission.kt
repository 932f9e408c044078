package app.notification6

/**
 * Notification permission state (granted, denied).
 */
interface NotificationPermission {
    fun isGranted(): Boolean
}
