package imagepipeline

/** The notification interactor (binding 76), under the name the launcher interactor's branch casts it to. */
typealias ImagePipeline = notification.NotificationScheduler
