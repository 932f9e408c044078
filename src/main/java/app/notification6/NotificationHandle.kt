/*
 * Wraps a StatusBarNotification and gives its badge data and whether it can be cleared.
 */
package app.notification6

import android.service.notification.StatusBarNotification

interface NotificationHandle {
    fun getNotification(): StatusBarNotification

    fun getChannel(): NotificationForBadge
    fun isClearable(): Boolean
}
