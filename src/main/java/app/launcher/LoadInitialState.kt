/*
 * Suspend block that reports the launcher home screen step to the notification interactor as a
 * badge event, using the step's single shared instance.
 */
package app.launcher

import app.notification.LauncherHomeScreenStep
import com.cyridex.themify.feature.launcher.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadInitialState(
    private val viewModel: LauncherViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.notificationInteractor.onBadgeEvent(LauncherHomeScreenStep.INSTANCE)
    }
}
