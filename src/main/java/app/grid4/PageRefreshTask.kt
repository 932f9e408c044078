package app.grid4

import logging.LoggerHolder
import app.sync5.LauncherActivityLoader2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PageRefreshTask (
    private val owner: ThemeSetup,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        LoggerHolder.logger.log()

        // Raise the loading flag before any work. It is lowered once the work ends, whether the
        // cells were saved and the last page padded or not.
        owner.launcherInteractor.updateRequirements(is_loading = true)
        try {

        LoggerHolder.logger.log()

        val applications = withContext(owner.applicationRepository.ioDispatcher) {
            LauncherActivityLoader2(owner.applicationRepository).invoke()
        }

        LoggerHolder.logger.log()

        val (unhandledApps, dockApps) = owner.divideApplicationToDesktopAndDock.split(applications)

        LoggerHolder.logger.log()

        val desktopMatrix = owner.placeWidgetsOnPages(unhandledApps)

        val dockMatrix = owner.placeDockWidgets(dockApps)

        // Dock cells come first in the list passed to upsertAll.
        val result = dockMatrix + desktopMatrix

        owner.cellRepository.upsertAll(result)

        // This runs after upsertAll so the padding sees the newly saved cells.
        owner.addEmptyCellsToLastDesktopPageUseCase.addEmptyCells()
        } finally {
        owner.launcherInteractor.updateRequirements(is_loading = false)
        }

        LoggerHolder.logger.log()
        LoggerHolder.logger.flush()
    }
}
