package app.sync5

import ads.collect.NotificationPreferences
import app.content2.NotificationBadgeDao
import app.fetch.PreviewImageResolver

/**
 * The stores the notification repository ([ItemSourceHolder]) reads and writes: the
 * notification_badge table, the notification preferences (push token, permission dialog answers)
 * and the resolver of push images on the CDN.
 */
class NotificationLocalDataSource(
    val dao: NotificationBadgeDao,
    val notificationPreferences: NotificationPreferences,
    val previewImageResolver: PreviewImageResolver,
)
