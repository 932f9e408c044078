package notifications

/** The notification interactor the view models are given (app.notification2.NotificationCoordinator). */
typealias RemoteConfigFlow = notification.NotificationScheduler
