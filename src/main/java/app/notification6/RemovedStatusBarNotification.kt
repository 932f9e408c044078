/*
 * NotificationHandle for a removed StatusBarNotification. It returns the wrapped notification and
 * converts it to NotificationForBadge through toNotificationInfo on each getChannel call.
 */
package app.notification6

import android.service.notification.StatusBarNotification
import app.notification5.toNotificationInfo

data class RemovedStatusBarNotification(
    private val statusBarNotification: StatusBarNotification
) :
    NotificationHandle {
    override fun getNotification(): StatusBarNotification {
        return statusBarNotification
    }

    override fun getChannel(): NotificationForBadge {
        return getNotification().toNotificationInfo()
    }

    override fun isClearable(): Boolean {
        // This instance is never a PostedStatusBarNotification, so the check returns false every
        // time.
        return (this as Any) is PostedStatusBarNotification
    }

    override fun toString(): String = "Removed(statusBarNotification=$statusBarNotification)"
}
