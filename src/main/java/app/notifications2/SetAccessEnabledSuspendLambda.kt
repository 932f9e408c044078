/*
 * Sets the isUpdating flag on the view model's launcher interactor, cast to
 * NotificationAccessDialogViewModel, to true; the cast throws on other types.
 */
package app.notifications2

import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import dispatch.NotificationAccessDialogViewModel

class SetAccessEnabledSuspendLambda(private val viewModel: NotificationAccessViewModel) {
    suspend fun invokeSuspend() {
        (viewModel.launcherInteractor as NotificationAccessDialogViewModel)
            .isUpdating.set(true);
    }
}
