package debug.notification

import app.notification2.NotificationCoordinator
import app.notification6.NotificationBadgeMessage
import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel
import kotlin.random.Random

class ShowGroup2Notification(
    private val viewModel: DebugNotificationViewModel,
) {
    /**
     * Suspends until showBadgeNotification returns. The id -654321 differs from Group 1's id, and
     * the group is "Group_2". The bracketed text comes from Random.nextLong().
     */
    suspend fun execute() = (viewModel.notificationInteractor as NotificationCoordinator).showBadgeNotification(
        message = NotificationBadgeMessage(
            title = "Group_2_Title",
            description = "Group_2_Description[${Random.nextLong()}]",
            group = "Group_2",
            id = -654321
        )
    )
}
