/*
 * Asks the view model's launcher interactor, cast to NotificationAccessDialogViewModel, to refresh
 * launcher state; the cast throws on other types.
 */
package app.notifications2

import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import dispatch.NotificationAccessDialogViewModel

class ObserveAccessStateLambda(private val viewModel: NotificationAccessViewModel) {
    suspend fun invokeSuspend() {
            (viewModel.launcherInteractor as NotificationAccessDialogViewModel)
                .refreshLauncherState();
    }
}
