package app.notification

/**
 * Whether the notification-access dialog may be shown.
 */
interface NotificationAccessStatus
