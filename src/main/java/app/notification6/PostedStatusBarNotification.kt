/*
 * NotificationHandle for a posted StatusBarNotification. It returns the wrapped notification,
 * converts it to NotificationForBadge through toNotificationInfo on each getChannel call, and
 * always reports itself clearable.
 */
package app.notification6

import android.service.notification.StatusBarNotification
import app.notification5.toNotificationInfo

data class PostedStatusBarNotification(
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
        return true
    }

    /**
     * Prints as Posted(...) without the class name.
     */
    override fun toString(): String = "Posted(statusBarNotification=$statusBarNotification)"
}
