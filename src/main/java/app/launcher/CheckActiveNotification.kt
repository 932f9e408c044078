/*
 * Suspend block that logs a present notification key and has the notification interactor remove
 * badges that are not active for it.
 */
package app.launcher

import com.cyridex.themify.feature.launcher.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

internal class CheckActiveNotification(
    private val viewModel: LauncherViewModel,
    private val notificationKey: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null key makes the block do nothing, with no log entry and no badge removal.
        if (notificationKey != null) {
            timber.log.Timber.d("NOTIFICATION: check active notification -> $notificationKey")
            viewModel.notificationInteractor.removeNotActiveBadges(notificationKey)
        }
    }
}
