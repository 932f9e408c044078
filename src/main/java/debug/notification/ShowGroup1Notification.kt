package debug.notification

import app.notification2.NotificationCoordinator
import app.notification6.NotificationBadgeMessage
import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel
import kotlin.random.Random

class ShowGroup1Notification(
    private val viewModel: DebugNotificationViewModel,
) {
    /**
     * Suspends until showBadgeNotification returns. The id -123456 and group "Group_1" are fixed.
     * The bracketed description text comes from Random.nextLong() on each call.
     */
    suspend fun execute() = (viewModel.notificationInteractor as NotificationCoordinator).showBadgeNotification(
        message = NotificationBadgeMessage(
            title = "Group_1_Title",
            description = "Group_1_Description[${Random.nextLong()}]",
            group = "Group_1",
            id = -123456
        )
    )
}
