/*
 * Saves a fixed fake notification id paired with a fixed package name through the coordinator's
 * repository.
 */
package app.notification2

class ShowTestNotificationJob(
    val owner: NotificationCoordinator,
) {
    suspend fun run() {
        owner.repository.save(
            "fake_notification_id",
            "themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack",
        )
    }
}
