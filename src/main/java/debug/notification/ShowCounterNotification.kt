package debug.notification

import app.notification2.NotificationCoordinator
import app.notification6.NotificationBadgeMessage
import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel
import kotlin.random.Random

/**
 * Unlike the group variants, group is null here. The id, title and description all come from Random
 * calls instead of fixed values.
 */
class ShowCounterNotification(
    private val viewModel: DebugNotificationViewModel,
) {
    // The id is drawn first, then the title and description, each from its own random value.
    suspend fun execute() = (viewModel.notificationInteractor as NotificationCoordinator).showBadgeNotification(
        message = NotificationBadgeMessage(
            id = Random.nextInt(),
            title = Random.nextInt().toString(),
            description = Random.nextLong().toString(),
            group = null
        )
    )
}
