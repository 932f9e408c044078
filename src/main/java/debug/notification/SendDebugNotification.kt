/*
 * Casts the view model's notification interactor to NotificationCoordinator and launches
 * showTestNotification in that coordinator's scope; execute returns without waiting for it.
 */
package debug.notification

import app.notification2.NotificationCoordinator
import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel
import kotlinx.coroutines.launch

class SendDebugNotification(
    private val viewModel: DebugNotificationViewModel,
) {
    fun execute() {
        (viewModel.notificationInteractor as NotificationCoordinator).scope.launch {
            (viewModel.notificationInteractor as NotificationCoordinator).showTestNotification()
        }
    }
}
