package app.notification3

/**
 * What to do with a notification (hide it, check its number).
 */
interface NotificationAction
