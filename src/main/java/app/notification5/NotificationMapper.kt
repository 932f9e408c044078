/*
 * Converts a posted StatusBarNotification into a NotificationForBadge, mapping telephony packages
 * onto one alias package and lowercasing the package name.
 */
package app.notification5

import android.service.notification.StatusBarNotification
import app.notification6.NotificationForBadge
import java.util.Locale

// Telephony notifications are attributed to the contacts app.
private val PACKAGE_ALIASES: Map<String, String> = mapOf(
    "com.android.server.telecom" to "com.android.contacts",
    "com.android.incallui" to "com.android.contacts"
)

fun StatusBarNotification.toNotificationInfo(): NotificationForBadge {
    val rawPackage = this.packageName
    // Packages missing from PACKAGE_ALIASES pass through unchanged, while com.android.incallui,
    // for example, becomes com.android.contacts.
    val normalizedPackage = if (PACKAGE_ALIASES.containsKey(rawPackage)) {
        PACKAGE_ALIASES[rawPackage] ?: rawPackage
    } else {
        rawPackage
    }

    return NotificationForBadge(
        id = this.key,
        notificationId = this.id.toString(),
        packageName = normalizedPackage!!.lowercase(Locale.getDefault()),
        number = this.notification.number,
        userHandle = this.user
    )
}
