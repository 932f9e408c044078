package imagecache

/** The notification builder (binding 77), under the name the component's provider builds it by. */
typealias ImageCacheImpl = app.notifications3.DefaultNotificationBuilder
