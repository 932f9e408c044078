package app.notifications3

/**
 * Creates the app's notification channel.
 */
interface NotificationChannelSetup
