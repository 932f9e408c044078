package app.filter

import app.notification6.NotificationForBadge

/** Receives the status bar notifications that change a launcher icon badge. */
interface BadgeEventSink {
    /** Reports [notificationForBadge] as a badge change. */
    fun postBadge(notificationForBadge: NotificationForBadge)
}
