/*
 * Places desktop cells for applications matched to a package name and gives each cell an icon
 * path. addCell first reuses the positions of the cells from screenCellFlowForCheckSpaceFlow, in
 * order. Applications left over get new 1x1 slots from GridPageAllocator. loadRandomIcon chooses
 * each path and also saves the application's default icon. All cells are upserted before the last
 * desktop page is padded with empty cells.
 */
package app.grid4

import androidx.core.graphics.drawable.toBitmap
import app.grid.model.Cell
import app.grid.model.CellType
import app.grid3.GridPageAllocator
import app.storage.ErrorInfo
import app.storage.FetchComplete
import app.storage.FetchState
import app.storage.FileStoragePath as FileStorageFailure
import app.storage.StorageCheckYes
import apps.toMatchedIconFile as toFileStoragePath
import apps.toGridCell
import app.sync5.FileRepositoryImpl
import apps.Application as LauncherApplication
import timber.log.Timber
import repository.ApplicationRepository
import repository.CellRepository
import repository.FileRepository
import java.io.File
import app.grid.model.CellId
import app.sync5.CellRepositoryImpl
import app.sync5.screenCellFlowForCheckSpaceFlow

class CellInstaller(
    private val cellRepository: CellRepository,
    private val applicationRepository: ApplicationRepository,
    private val fileRepository: FileRepository,
    private val gridController: GridPageAllocator,
    private val addEmptyCellsToLastDesktopPageUseCase: AddEmptyCellsToLastDesktopPageUseCase
) {

    /**
     * Returns the stored icon path if there is one. Otherwise it returns the random file's path,
     * or, when no file could be picked, the value that saveIcon returns.
     */
    private suspend fun loadRandomIcon(app: LauncherApplication): ErrorInfo {
        when (val storedIcon = fileRepository.findIcon(app.toFileStoragePath())) {
            is StorageCheckYes -> return storedIcon.storagePath
            FetchComplete -> Unit
        }

        // No stored icon yet: pick a random one from the installed universal icons folder
        val randomIcon: FetchState = try {
            Timber.d(null as String?)
            val folder = File(
                (fileRepository as FileRepositoryImpl).storageProvider.value
                    .getDirectory("installed_universal_icons").path
            )
            if (folder.exists()) {
                Timber.d(null as String?)
                // listFiles gives null when the path can't be listed, and randomOrNull gives null
                // for an empty folder, so both cases end in FetchComplete.
                val file = folder.listFiles()?.randomOrNull()
                if (file != null && file.exists()) {
                    Timber.d(null as String?)
                    StorageCheckYes(FileStorageFailure(file))
                } else {
                    Timber.d(null as String?)
                    FetchComplete
                }
            } else {
                Timber.d(null as String?)
                FetchComplete
            }
        } catch (e: Exception) {
            Timber.d(null as String?)
            FetchComplete
        }

        // The application's own icon is stored in both cases
        return when (randomIcon) {
            is StorageCheckYes -> {
                fileRepository.saveIcon(app.toFileStoragePath(), app.defaultIcon.toBitmap())
                randomIcon.storagePath
            }

            FetchComplete -> fileRepository.saveIcon(app.toFileStoragePath(), app.defaultIcon.toBitmap()) as ErrorInfo
        }
    }

    suspend fun addEmptyCellsToLastPage(newCells: List<Cell>) {
        // An empty list returns before any write, so no empty cells are added either.
        if (newCells.isEmpty()) return

        cellRepository.upsertAll(newCells)
        addEmptyCellsToLastDesktopPageUseCase.addEmptyCells()
    }

    suspend fun addCell(packageName: String) {
        // A non-empty result means the package already has a cell, so it is not placed twice.
        if (cellRepository.isPackageNamePresent(packageName).isNotEmpty()) {
            return
        }

        // Loose matching can return several applications for one package name, and each one gets
        // its own cell.
        val applications = applicationRepository.getCacheWithLooseMatch(packageName)

        Timber.tag("ADD_CELL")
        Timber.d(null as String?)
        if (applications.isEmpty()) return

        val existingCells = (cellRepository as CellRepositoryImpl).screenCellFlowForCheckSpaceFlow()
        Timber.tag("ADD_CELL")
        Timber.d(null as String?)

        // With no cells to reuse, every matched application goes into a newly allocated slot.
        if (existingCells.isEmpty()) {
            addEmptyCellsToLastPage(createCells(applications))
            return
        }

        val cellsToRemove = mutableListOf<CellId>()

        val cells = mutableListOf<Cell>()

        // The queue is consumed from the front, so the applications still waiting are always the
        // last ones in the list.
        val queue = applications.toMutableList()

        // Each existing cell is replaced by the next application still waiting in the queue
        existingCells.forEach { cell ->
            val application = queue.firstOrNull() ?: return@forEach

            Timber.tag("ADD_CELL")
            Timber.d(null as String?)
            // Once the queue is empty, the remaining existing cells are skipped and kept. For
            // example, 1 application and 3 cells removes only the first cell.
            cellsToRemove.add(cell.id)

            queue.remove(application)

            val image = loadRandomIcon(application) as FileStorageFailure

            cells.add(
                application.toGridCell(
                    CellType.DESKTOP_APPLICATION,
                    path = image.path,
                    xGridPosition = cell.xGridPosition,
                    yGridPosition = cell.yGridPosition,
                    pageNumber = cell.page
                )
            )
        }

        // The reused cells are deleted before their replacements, which have the same x, y and
        // page, are upserted.
        if (cellsToRemove.isNotEmpty()) {
            Timber.tag("ADD_CELL")
            Timber.d(null as String?)
            cellRepository.deleteAll(cellsToRemove)
        }

        if (cells.size < applications.size) {
            Timber.tag("ADD_CELL")
            Timber.d(null as String?)
            val missingCount = applications.size - cells.size
            Timber.tag("ADD_CELL")
            Timber.d(null as String?)

            // For example, 3 applications and 2 reused cells give missingCount 1, and takeLast(1)
            // picks the third application, the only one not yet placed.
            val missingApps = applications.takeLast(missingCount)

            Timber.tag("ADD_CELL")
            Timber.d(null as String?)

            cells.addAll(createCells(missingApps))
        }

        addEmptyCellsToLastPage(cells)
    }

    /**
     * allocateOnAnyPage is called once per application in list order. The pair's first holds the
     * page and its second holds the x, y position.
     */
    private suspend fun createCells(applications: List<LauncherApplication>): List<Cell> {
        return applications.map { application ->
            val cell = gridController.allocateOnAnyPage(1, 1)

            val randomIcon = loadRandomIcon(application) as FileStorageFailure

            application.toGridCell(
                CellType.DESKTOP_APPLICATION,
                path = randomIcon.path,
                xGridPosition = cell.second.x,
                yGridPosition = cell.second.y,
                pageNumber = cell.first.value
            )

        }
    }

}
