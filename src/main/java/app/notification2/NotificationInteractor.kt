package app.notification2

/** The notification interactor under the package the catalog and start-up jobs import it from. */
typealias NotificationInteractor = notification.NotificationScheduler
