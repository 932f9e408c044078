package notification

/** The notification interactor under the name the view models take it by. */
typealias NotificationInteractor = NotificationScheduler

/** The default implementation, as the theme details steps cast the interactor to it. */
typealias DefaultNotificationInteractor = NotificationScheduler
