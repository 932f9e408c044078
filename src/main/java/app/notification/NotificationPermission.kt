package app.notification

/**
 * Notification permission state (granted, denied).
 */
interface NotificationPermission : NotificationAccessStatus
