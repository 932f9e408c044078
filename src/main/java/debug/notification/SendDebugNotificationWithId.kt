/*
 * Casts the view model's interactor to NotificationCoordinator, then launches postNotification
 * with the stored notificationId in its scope; execute returns without waiting for completion.
 */
package debug.notification

import app.notification2.NotificationCoordinator
import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel
import kotlinx.coroutines.launch

class SendDebugNotificationWithId(
    private val viewModel: DebugNotificationViewModel,
    private val notificationId: Int,
) {
    fun execute() {
        (viewModel.notificationInteractor as NotificationCoordinator).scope.launch {
            (viewModel.notificationInteractor as NotificationCoordinator).postNotification(notificationId)
        }
    }
}
