/*
 * Casts the view model's notification interactor to NotificationCoordinator and passes the enabled
 * flag to its item source holder.
 */
package app.ui.entry

import app.notification2.NotificationCoordinator
import com.cyridex.themify.feature.entry.point.EntryPointViewModel

suspend fun entryPointDispatchCoroutine(entryPointViewModel: EntryPointViewModel, enabled: Boolean) {
        // The cast throws if the interactor is another type.
        val notificationCoordinator = entryPointViewModel.notificationInteractor as NotificationCoordinator
        notificationCoordinator.itemSourceHolder.updateEnabled(enabled)
}
