package app.notification5

import android.service.notification.StatusBarNotification
import app.notification6.NotificationForBadge

/** Maps status bar notifications to the launcher's badge notifications (the reader service's name). */
object NotificationMapper {

    /** The badge notification of [statusBarNotification] (see [toNotificationInfo]). */
    fun toBadgeNotification(statusBarNotification: StatusBarNotification): NotificationForBadge =
        statusBarNotification.toNotificationInfo()
}
