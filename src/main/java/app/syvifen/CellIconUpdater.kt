/*
 * Rebuilds launcher cells with themed icon paths and saves them back in one replace. updateSyviFen
 * reads the theme's matched and universal icon lists and picks one of three builders. Matched-only
 * themes redraw every loaded cell with makeThemifyIcon. Universal-only themes give each
 * favorite-type cell a circle icon from the universal list. Themes with both redraw matched cells
 * first and give the rest universal icons. Icons are made concurrently on Dispatchers.Default, but
 * awaitAll keeps results in input order, so universal icons are handed out by cell position.
 */
package app.syvifen

import app.billing.session.Icon
import app.grid.model.IconPath
import app.storage.FileStoragePath
import app.filewalk.LimitedSequence
import app.grid.model.Cell
import app.grid4.CellListLoader
import app.sync5.CellRepositoryImpl
import app.theme3.Theme
import crashlytics.CrashlyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CellIconUpdater(
    internal val fileRepository: repository.FileRepository,
    private val crashlyticsEventsTracker: CrashlyticsLogger,
    private val cellRepository: app.repository.CellRepository,
    private val getScreenCellsUseCase: CellListLoader,
) {

    internal val updateScope = FetchValueJob(service = this)
    /**
     * Builds one circle icon for a cell; the result is cast to FileStoragePath, so any other
     * return type throws ClassCastException, and only its path is kept as an IconPath.
     */
    internal val retryScope: suspend (Any, Cell) -> IconPath? = { icon, cell -> IconPath((fileRepository.makeCircleIcon(cell, icon, null, null) as FileStoragePath).path) }

    suspend fun updateSyviFen(theme: Theme) {
        val matchedIcons = theme.iconPack.matchedIcons
        log("matchedIcons count -> ${matchedIcons.size}")
        val universalIcons = theme.iconPack.universalIcons
        log("universalIcons count -> ${universalIcons.size}")
        val cells = when {
            matchedIcons.isNotEmpty() && universalIcons.isNotEmpty() -> {
                mergeMatchedCells(matchedIcons, universalIcons)
            }

            matchedIcons.isNotEmpty() -> {
                matchedCellsOnly()
            }

            universalIcons.isNotEmpty() -> {
                universalCellsOnly(universalIcons)
            }

            else -> emptyList()
        }
        // With no cells, replaceAll is skipped and the stored cells stay as they were instead of
        // being replaced by an empty list.
        if (cells.isEmpty()) return
        log("cells for update count -> ${cells.size}")
        (cellRepository as CellRepositoryImpl).replaceAll(cells)
    }

    suspend fun mergeMatchedCells(
        matchedIcons: List<Icon>,
        universalIcons: List<CellIcon>
    ): List<Cell> {
        log("matchedIcons.isNotEmpty() && universalIcons.isNotEmpty()")
        // Keys are built like the cell-side key below, packageName plus "_App", so a cell matches
        // when its id.uniqueValue equals an icon's packageName.
        val matchedIds = coroutineScope {
            matchedIcons.map {
                async(Dispatchers.Default) { "${it.packageName}_App" }
            }.awaitAll()
        }
        // Only favorite-type cells take part here; any other cell is left out of the returned
        // list.
        val allAppCellsFiltered = getScreenCellsUseCase.loadCells()
            .filter { it.type in Cell.FAVORITE_ITEM_TYPE }

        val applicationCellsWithMatchedIcons = allAppCellsFiltered.filter { matchedIds.contains("${it.id.uniqueValue}_App") }
        val applicationCellsWithoutMatchedIcons = allAppCellsFiltered.filter { !matchedIds.contains("${it.id.uniqueValue}_App") }
        log("application Cells With Matched Icons-> ${applicationCellsWithMatchedIcons.size}")
        log("application Cells Without Matched Icons-> ${applicationCellsWithoutMatchedIcons.size}")
        val cells = mutableListOf<Cell>()
        // Matched cells are added first, so they come before the cells given universal icons.
        cells.addAll(coroutineScope {
            applicationCellsWithMatchedIcons.map {
                async(Dispatchers.Default) {
                    val path = fileRepository.makeThemifyIcon(it, height = null, width = null)
                    Cell.setValue(it, path)
                }
            }.awaitAll()
        })
        log("there are ${cells.size} cells for updating with the matched icons")
        // Uses one icon per cell when there are enough icons, e.g. 3 cells and 5 icons; with 6
        // cells and 5 icons it falls back to chunking, which reuses icons.
        if (applicationCellsWithoutMatchedIcons.size <= universalIcons.size) {
            cells.addAll(loadUniversalIconCells(applicationCellsWithoutMatchedIcons, universalIcons))
        } else {
            cells.addAll(loadUniversalCells(applicationCellsWithoutMatchedIcons, universalIcons))
        }
        log("there are ${cells.size} cells for updating with the matched icons")
        return cells
    }

    /**
     * Unlike the other two builders, this keeps every loaded cell with no type filter and redraws
     * each with makeThemifyIcon.
     */
    suspend fun matchedCellsOnly(): List<Cell> {
        val cells = mutableListOf<Cell>()
        log("matchedIcons.isNotEmpty() && universalIcons.isEmpty()")
        val screenCells = getScreenCellsUseCase.loadCells()
        cells.addAll(coroutineScope {
            screenCells.map {
                async(Dispatchers.Default) {
                    val path = fileRepository.makeThemifyIcon(it, height = null, width = null)
                    Cell.setValue(it, path)
                }
            }.awaitAll()
        })
        log("there are ${cells.size} cells for updating with the matched icons")
        return cells
    }

    suspend fun universalCellsOnly(
        universalIcons: List<CellIcon>
    ): List<Cell> {
        val cells = mutableListOf<Cell>()
        log("matchedIcons.isEmpty() && universalIcons.isNotEmpty()")
        val applicationCells = getScreenCellsUseCase.loadCells()
            .filter { it.type in Cell.FAVORITE_ITEM_TYPE }
        if (applicationCells.size <= universalIcons.size) {
            cells.addAll(loadUniversalIconCells(applicationCells, universalIcons))
        } else {
            cells.addAll(loadUniversalCells(applicationCells, universalIcons))
        }
        log("there are ${cells.size} cells for updating with the matched icons")
        return cells
    }

    private fun log(message: String) {
        timber.log.Timber.tag("INSTALL:")
        timber.log.Timber.d(null as String?)
        crashlyticsEventsTracker.log(message)
    }

    // More cells than icons: the cells are split into groups of at most universalIcons.size
    suspend fun loadUniversalCells(
        applicationCellsWithoutMatchedIcons: List<Cell>,
        universalIcons: List<CellIcon>
    ): List<Cell> {
        // Chunk size equals the icon count, so universalIcons must be non-empty or chunked throws;
        // both callers only get here with a non-empty list. Within a chunk, cell i gets icon i: 5
        // cells and 2 icons give chunks [c0,c1],[c2,c3],[c4] and icons 0,1,0,1,0.
        val cellGroups = applicationCellsWithoutMatchedIcons.asSequence().chunked(universalIcons.size)
            .toList()

        return coroutineScope {
            // One coroutine per chunk, not per cell; flatten restores the original cell order.
            cellGroups.map { group ->
                async(Dispatchers.Default) {
                    group.mapIndexed { index, cell ->
                        val path = fileRepository.makeCircleIcon(cell, universalIcons[index], height = null, width = null)
                        Cell.setValue(cell, path)
                    }
                }
            }.awaitAll()
        }.flatten().also { log("there are ${it.size} cells for updating with the universal icons") }
    }

    /**
     * Gives cell i the icon at index i, so it needs applicationCells.size <= universalIcons.size
     * or indexing throws IndexOutOfBoundsException; both callers check this first, and icons past
     * the last cell go unused.
     */
    suspend fun loadUniversalIconCells(
        applicationCells: List<Cell>,
        universalIcons: List<CellIcon>
    ): List<Cell> {
        return coroutineScope {
            applicationCells.mapIndexed { index, cell ->
                async(Dispatchers.Default) {
                    val path = fileRepository.makeCircleIcon(cell, universalIcons[index], null, null)
                    Cell.setValue(cell, path)
                }
            }.awaitAll()
        }.also { log("there are ${it.size} cells for updating with the universal icons") }
    }
}
