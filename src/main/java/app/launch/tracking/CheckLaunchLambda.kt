package app.launch.tracking

import app.analytics2.LauncherEvent
import app.launcher2.LauncherHolder
import app.sync5.LaunchDataRepository
import app.themelist.loadData

internal class CheckLaunchLambda(private val holder: LauncherHolder) {
    suspend operator fun invoke() {
        // Runs only when fetchLaunchResource returns false; the event is queued before loadData.
        if ((holder.primary as LaunchDataRepository).fetchLaunchResource().not()) {
            holder.secondary.sender.enqueueValue(LauncherEvent())
            holder.primary.loadData()
        }
    }
}
