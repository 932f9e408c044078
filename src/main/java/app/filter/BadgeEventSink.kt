package app.filter

import android.content.Context
import app.notification6.NotificationForBadge

/** Receives the status bar notifications that change a launcher icon badge. */
interface BadgeEventSink {
    /** Reports [notification] as a badge change. */
    fun postBadge(notification: NotificationForBadge)

    /** Clears every badge (after a reboot the stored badges are stale). */
    suspend fun clearNotificationBadges(context: Context)
}
