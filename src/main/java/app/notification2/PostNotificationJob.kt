/*
 * Saves a fake badge in the repository under a fixed notification id and package name, with the
 * absolute value of notificationId as its count, so an id of -3 gives a count of 3.
 */
package app.notification2

import app.notification.FakeBadge
import kotlin.math.abs

class PostNotificationJob(
    val owner: NotificationCoordinator,
    val notificationId: Int,
) {
    suspend fun run() {
        owner.repository.saveFakeBadge(
            FakeBadge(
                notificationId = "fake_notification_id",
                packageName = "themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack",
                groupId = "",
                number = abs(notificationId),
            )
        )
    }
}
