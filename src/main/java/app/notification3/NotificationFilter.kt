/*
 * Decides from a notification's package whether to hide it. Packages mapped to HideNotification
 * are always hidden, and those mapped to NumberCheck are hidden only when the notification's
 * number is 0. Unlisted packages are never hidden.
 */
package app.notification3

import android.service.notification.StatusBarNotification
import app.notification3.HideNotification.INSTANCE as HideNotification
import app.notification3.NumberCheck.INSTANCE as NumberCheck

class NotificationFilter {

    private val handlers = mapOf(
        "com.miui.gallery" to HideNotification,
        "com.miui.securitycenter" to HideNotification,
        "com.whatsapp" to NumberCheck,
        "com.samsung.android.messaging" to NumberCheck
    )

    /**
     * Lookup is by exact package name, so covering another package means adding a map entry with
     * one of the two handlers.
     */
    fun shouldHide(statusBarNotification: StatusBarNotification): Boolean = when (handlers[statusBarNotification.packageName]) {
        HideNotification -> true
        NumberCheck -> statusBarNotification.notification.number == 0
        else -> false
    }

    /** Whether the reader ignores [statusBarNotification] for badges (the reader service's name for [shouldHide]). */
    fun isExcluded(statusBarNotification: StatusBarNotification): Boolean = shouldHide(statusBarNotification)
}
