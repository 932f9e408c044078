package app.notifications3

/** Builds and posts the app's notifications; [DefaultNotificationBuilder] is the implementation. */
interface NotificationBuilder
