package app.notification6

/**
 * Action on posted notifications (remove all).
 */
interface NotificationAction
