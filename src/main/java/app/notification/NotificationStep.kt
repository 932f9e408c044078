package app.notification

/**
 * Step after which the notification-permission dialog may show.
 */
interface NotificationStep
