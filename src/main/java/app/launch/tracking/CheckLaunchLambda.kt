/*
 * Suspend lambda that, when fetchLaunchResource on the primary returns false, sends a
 * LauncherEvent through the secondary's sender and then calls loadData on the primary.
 */
package app.launch.tracking

import app.analytics2.LauncherEvent
import app.launcher2.LauncherHolder
import kotlinx.coroutines.CoroutineScope
import sender.SenderHolder
import app.sync5.LaunchDataRepository
import app.themelist.loadData

internal class CheckLaunchLambda(private val holder: LauncherHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both casts throw ClassCastException if the holder's parts have other types.
        if ((holder.primary as LaunchDataRepository).fetchLaunchResource().not()) {
            (holder.secondary as SenderHolder).sender.onEvent(LauncherEvent())
            holder.primary.loadData()
        }
    }
}
