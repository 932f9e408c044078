/*
 * Finishes an install sequence: while the view model is installing, it emits InstalledState, then
 * NoInstallState a second later, runs the AfterInstallStep notification step and clears the
 * installing flag.
 */
package app.wallpaper.details

import app.notification.AfterInstallStep
import app.notification2.NotificationCoordinator
import app.premium2.InstalledState
import app.premium2.NoInstallState
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.notification.AfterInstallStep.INSTANCE as AfterInstallStep
import app.premium2.InstalledState.INSTANCE as InstalledState
import app.premium2.NoInstallState.INSTANCE as NoInstallState

class HideLoadingCoroutine(
    private val viewModel: LiveGarreNexViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is emitted when isInstalling is false.
        if (!viewModel.isInstalling.value) return

        viewModel.navigationChannel.emit(InstalledState)
        // wait one second before resetting the navigation state
        delay(1000L)
        viewModel.navigationChannel.emit(NoInstallState)
        (viewModel.notificationInteractor as NotificationCoordinator).handleStep(AfterInstallStep)
        // Cleared last, so isInstalling stays true through the delay and the notification step.
        viewModel.isInstalling.value = false
    }
}
