package app.grid4

import app.grid.model.Cell
import app.grid.model.CellGridPosition
import app.grid.model.CellType
import app.grid3.GridPageAllocator
import app.resources.ResourceProvider
import app.storage.StorageCheckYes
import app.sync5.AppLauncherRepository
import app.sync5.ThemeRepository
import app.syvifen.ThemifyWidgetInstaller
import app.syvifen.WidgetInstaller
import apps.Application
import apps.toGridCell
import apps.toMatchedIconFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import launcher.LauncherInteractor
import repository.CellRepository
import repository.FileRepository

/**
 * Forms the launcher's cells from the installed applications (the form-cells use case the cell
 * list loader and the screen setup hold): the default dock applications go to the dock, every
 * other application to the desktop pages, each with its icon stored, and the last desktop page is
 * filled up with empty cells ([PageRefreshTask] does the steps).
 */
class ThemeSetup(
    val applicationRepository: AppLauncherRepository,
    private val themeRepository: ThemeRepository,
    val cellRepository: CellRepository,
    val fileRepository: FileRepository,
    val resourcePickUp: ResourceProvider,
    val launcherInteractor: LauncherInteractor,
    val gridController: GridPageAllocator,
    private val applyWallpaperUseCase: Any,
    private val gridSpanSetup: GridSpanSetup,
    val addEmptyCellsToLastDesktopPageUseCase: AddEmptyCellsToLastDesktopPageUseCase,
    val divideApplicationToDesktopAndDock: CellSplitter,
    private val themifyWidgetInstaller: ThemifyWidgetInstaller,
    private val widgetInstaller: WidgetInstaller,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /** Forms the cells of every installed application and stores them. */
    suspend fun formCells() = coroutineScope { PageRefreshTask(this@ThemeSetup)(this) }

    /** The desktop cells of [applications], each in the first free 1x1 slot of the desktop pages. */
    suspend fun placeWidgetsOnPages(applications: List<Application>): List<Cell> =
        applications.map { application ->
            val (page, position) = gridController.allocateOnAnyPage(1, 1)
            application.toGridCell(CellType.DESKTOP_APPLICATION, storeIcon(application), position.x, position.y, page.value)
        }

    /**
     * The dock cells of [applications], in the free 1x1 slots of the dock (page 0); applications
     * that find no free slot get no cell.
     */
    suspend fun placeDockWidgets(applications: List<Application>): List<Cell> {
        val position = Array(2) { CellGridPosition(-1) }
        return applications.mapNotNull { application ->
            if (!gridController.tryPlace(0, 1, 1, position)) return@mapNotNull null
            application.toGridCell(CellType.DOCK_APPLICATION, storeIcon(application), position[0].value, position[1].value, 0)
        }
    }

    /** Stores the application's own icon (when it has none stored yet) and returns its path. */
    private suspend fun storeIcon(application: Application): String {
        CellIconUpdateTask(application, emptyList(), this)()
        return (fileRepository.findIcon(application.toMatchedIconFile()) as? StorageCheckYes)?.storagePath?.path ?: ""
    }
}
