package app.grid4

import apps.Application as LauncherApplication
import app.sync5.LoadDefaultDockAppsCoroutine
import app.sync5.AppLauncherRepository
import kotlinx.coroutines.withContext

class CellSplitter(
    private val applicationRepository: AppLauncherRepository
) {

    /**
     * Divides applications to divide to desktop applications and dock applications.
     *
     * @return Pair of (cellApplications, dockApplications)
     * */
    suspend fun split(
        applications: List<LauncherApplication>
    ): Pair<MutableList<LauncherApplication>, MutableList<LauncherApplication>> {
        val restCells = ArrayList<LauncherApplication>()
        val dockCells = ArrayList<LauncherApplication>()

        // The default dock list is loaded once, not once per app.
        val defaultDockApps = withContext(applicationRepository.ioDispatcher) {
            LoadDefaultDockAppsCoroutine(applicationRepository).invoke()
        }

        applications.forEach { app ->
            // A blank entry path matches on the package only
            val isDefaultDock = defaultDockApps.firstOrNull {
                if (it.entryPath.isNotBlank()) {
                    it.id == app.packageName && it.entryPath == app.activityName
                } else {
                    it.id == app.packageName
                }
            }

            when {
                // The dock holds at most four matched apps. Matches past the fourth go to the
                // desktop.
                isDefaultDock != null && dockCells.size < 4 -> {
                    dockCells.add(app)
                }
                else -> {
                    restCells.add(app)
                }
            }
        }

        // With fewer than four desktop apps, the first (4 - count) of them move to the dock, as far
        // as its four slots allow. With room, three leaves two on the desktop, and two or fewer leaves none.
        if (restCells.size < 4) {
            val remaining = restCells.take(minOf(4 - restCells.size, 4 - dockCells.size))
            dockCells.addAll(remaining)
            restCells.removeAll(remaining)
        }

        return Pair(restCells, dockCells)
    }
}
