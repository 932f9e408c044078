/*
 * Installs a widget onto a paged grid of Cell records. installWidgetById looks up the widget and
 * asks getAvailableCells whether the target page holds at least spanX × spanY empty cells. If it
 * does, placeWidgetOnGrid trades those empty cells for the widget on that page; otherwise
 * resetGridFromPage re-places the page's cells, possibly onto other pages. Both paths clear the
 * allocator's grid for the page, place the widget first, then reallocate the page's earlier cells
 * around it and save them through the cell repository. Afterwards the widget's time or date data
 * is sent to the widget repository, and the page check use case runs last.
 */
package app.grid4

import app.debug.notification.AppUtils
import app.grid.model.Cell
import app.grid.model.CellGridPosition
import app.grid.model.CellId
import app.grid.model.CellPage
import app.grid.model.CellType
import app.grid3.CellSize
import app.grid3.GridPageAllocator
import app.grid3.GridSpanAndPosition
import repository.CellRepository
import app.widgets.WidgetRepository as ThemifyWidgetRepository
import app.time.TimeProvider as TimeManager
import widget.WidgetOnScreenDate
import widget.WidgetOnScreenDayOfWeek
import widget.WidgetOnScreenTime
import crashlytics.CrashlyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import widget.AvailableWidgetId
import widget.MixedData
import widget.WidgetDataType
import widget.WidgetOnScreenData
import widget.WidgetTime

/**
 * Depends on GridPageAllocator state: clearPage, fillRegion and allocateSpan calls for one page
 * must run in the order used below, so the widget's area is taken before other cells are
 * allocated.
 */
class WidgetGridManager @Inject constructor(
    private val widgetRepository: ThemifyWidgetRepository,
    private val cellRepository: CellRepository,
    private val json: Json,
    private val gridController: GridPageAllocator,
    private val timeManager: TimeManager,
    private val crashlyticsEventsTracker: CrashlyticsLogger,
    private val addEmptyCellsOrDeleteLastPageUseCase: CheckDesktopPagesUseCase,
) {

    private companion object {
        /**
         * Every message goes to Timber at info level with no explicit tag; the tagged install
         * messages call Timber directly instead.
         */
        fun log(text: String) {
            Timber.i(text)
        }
    }

    /*
    * Places the widget on a page that has enough empty cells:
    * as many empty cells as the widget occupies are removed,
    * then the page's remaining cells are allocated again around the widget.
    * */
    suspend fun placeWidgetOnGrid(
        availableCells: ByPage,
        page: Int,
        spanX: Int,
        spanY: Int,
        label: String,
        widgetId: String,
        startPosition: CellGridPosition?,
        endPosition: CellGridPosition?,
    ): Cell {
        // subList needs countOfCellOccupancy to be no larger than the number of empty cells, or it
        // throws IndexOutOfBoundsException; only that many cells are removed, and any extra empty
        // cells stay and are reallocated below.
        val emptyCells = availableCells.emptyCells.subList(0, availableCells.countOfCellOccupancy)
        val emptyCellIds = coroutineScope {
            // awaitAll returns results in the same order as the input list, so the ids line up
            // with emptyCells.
            emptyCells.map { async(Dispatchers.Default) { it.id } }.awaitAll()
        }
        cellRepository.deleteAll(emptyCellIds)

        // Clearing comes before the widget is placed, so earlier occupancy in the allocator cannot
        // block the widget's area or the reallocation that follows.
        gridController.clearPage(page)

        // With both positions given, x comes from startPosition and y from endPosition; for
        // example start 1, end 2 with a 2×2 span puts the widget's origin at (1, 2). That region
        // is applied to the page grid before any other cell is allocated.
        val gridSpanAndPosition: GridSpanAndPosition = if (startPosition != null && endPosition != null) {
            val xPosition = startPosition.value
            val yPosition = endPosition.value
            gridController.fillRegion(
                xPosition,
                yPosition,
                spanX,
                spanY,
                gridController.getPageGrid(page),
                true
            )
            GridSpanAndPosition(spanX, spanY, CellSize(xPosition, yPosition))
        } else {
            gridController.allocateSpan(page, spanX, spanY)
        }

        val cell = createCell(
            gridSpanAndPosition = gridSpanAndPosition,
            label = label,
            page = page,
            spanX = spanX,
            spanY = spanY,
            widgetId = widgetId,
        )

        // This read happens before upsertOne, so the new widget cell is not in the list and is not
        // moved again; the empty cells deleted above are not included either.
        val existingCells = cellRepository.getCellById(page)

        cellRepository.upsertOne(cell)

        // Each remaining cell takes the next slot from allocateSpan, in list order, on this same
        // page, after the widget's area, so the layout wraps around the widget.
        val updatedOriginalCells = existingCells.map {
            val newPosition = gridController.allocateSpan(page, it.spanX, it.spanY).position
            it.copy(
                page = page,
                xGridPosition = newPosition.x,
                yGridPosition = newPosition.y
            )
        }

        cellRepository.replaceAll(updatedOriginalCells)

        return cell
    }

    suspend fun resetGridFromPage(
        page: Int,
        spanX: Int,
        spanY: Int,
        label: String,
        widgetId: String,
        startPosition: CellGridPosition?,
        endPosition: CellGridPosition?,
    ): Cell {
        log("start reset grid from page -> $page")
        // Only the given page's grid is cleared; later pages keep their cells, so cells from this
        // page that no longer fit take free slots there.
        gridController.clearPage(page)

        // Uses the same positioning rule as placeWidgetOnGrid: fixed origin (start x, end y) when
        // both are given, otherwise the allocator chooses.
        val gridSpanAndPosition = if (startPosition != null && endPosition != null) {
            val xPosition = startPosition.value
            val yPosition = endPosition.value
            gridController.fillRegion(
                xPosition,
                yPosition,
                spanX,
                spanY,
                gridController.getPageGrid(page),
                true
            )
            GridSpanAndPosition(spanX, spanY, CellSize(xPosition, yPosition))
        } else {
            gridController.allocateSpan(page, spanX, spanY)
        }

        log("new position coords [x, y] = [${gridSpanAndPosition.position.x}, ${gridSpanAndPosition.position.y}]")

        val cell = createCell(
            gridSpanAndPosition = gridSpanAndPosition,
            label = label,
            page = page,
            spanX = spanX,
            spanY = spanY,
            widgetId = widgetId,
        )

        log("new cell label -> ${cell.label} position [x, y] = [${cell.xGridPosition}, ${cell.yGridPosition}]")

        val cells = mutableListOf<Cell>()

        cells += cell

        // Every cell on the page is read here, including empty spaces; unlike placeWidgetOnGrid,
        // nothing is deleted, so the empty cells are relocated too.
        val cellsFromScreen = cellRepository.getCellById(page)

        val updatedCells = cellsFromScreen.map {
            val currentPage = it.page
            log("==== CELL ====")
            log("cell label -> ${it.label}")
            log("old page -> $currentPage")
            log("old position [x, y] = [${it.xGridPosition}, ${it.yGridPosition}]")

            // allocateOnAnyPage returns both a page and a position, so a cell that no longer fits
            // beside the widget can move to another page.
            val (newPage: CellPage, newPosition: CellSize) = gridController.allocateOnAnyPage(it.spanX, it.spanY)

            val updatedCell = it.copy(
                page = newPage.value,
                xGridPosition = newPosition.x,
                yGridPosition = newPosition.y,
            )

            log("new page -> ${updatedCell.page}")
            log("new position [x, y] = [${updatedCell.xGridPosition}, ${updatedCell.yGridPosition}]")
            log("==== CELL ====")

            updatedCell
        }

        log("updated cells count -> ${updatedCells.size}")

        cells += updatedCells

        log("cells for update count = ${cells.size}")

        // The widget cell is first in the list and is saved only through this single replaceAll,
        // with no separate upsert.
        cellRepository.replaceAll(cells)

        return cell
    }

    suspend fun updateCellMetadata(cell: Cell, dataType: WidgetDataType) {
        // This when has no else branch, so a new WidgetDataType value will not compile until it
        // gets its own branch here.
        val metadata = when (dataType) {
            WidgetDataType.TIME -> {
                WidgetTime(
                    named = WidgetDataType.TIME,
                    time = WidgetOnScreenTime(timeManager.getCurrentTime())
                )
            }

            WidgetDataType.MIXED -> {
                // A single snapshot supplies time, day of week and date, so all three come from
                // one reading of the clock.
                val timeSnapshot = timeManager.getTimeSnapshot()
                MixedData(
                    named = WidgetDataType.MIXED,
                    time = WidgetOnScreenTime(timeSnapshot.time),
                    dayOfWeek = WidgetOnScreenDayOfWeek(timeSnapshot.dayOfWeek),
                    date = WidgetOnScreenDate(timeSnapshot.date)
                )
            }
        }

        // uniqueId and widgetId come from the cell's id, which createCell built from a random
        // value and the widget id.
        val widgetOnScreenData = WidgetOnScreenData(
            uniqueId = cell.id.uniqueValue,
            widgetId = cell.id.activityName,
            data = metadata
        )

        widgetRepository.matchIcon(data = widgetOnScreenData)
    }

    fun createCell(
        gridSpanAndPosition: GridSpanAndPosition,
        label: String,
        page: Int,
        spanX: Int,
        spanY: Int,
        widgetId: String
    ): Cell {
        val cellId = CellId(
            uniqueValue = AppUtils.randomId().toString(),
            activityName = widgetId
        )
        // The widget id is stored as a JSON string literal, so an id such as clock becomes
        // "\"clock\"" in the cell's data.
        val cellData = json.encodeToString(widgetId)
        return Cell(
            id = cellId,
            type = CellType.THEMIFY_WIDGET,
            label = label,
            data = cellData,
            iconPath = "",
            spanX = spanX,
            spanY = spanY,
            page = page,
            xGridPosition = gridSpanAndPosition.position.x,
            yGridPosition = gridSpanAndPosition.position.y,
            isSystem = false
        )
    }

    /*
    * ByPage - the page has enough empty cells for the widget with selected spanX and spanY
    * FromPageSource - the grid has to be reset from the selected page for that widget
    * */
    suspend fun getAvailableCells(page: Int, spanX: Int, spanY: Int): PageSourceState {
        val cellsById = cellRepository.getCellById(page)
        val emptyCells = cellsById.filter { it.isEmptySpace() }
        // For example, a 2×2 widget needs 4 empty cells, and a page with 3 falls back to
        // FromPageSource. Only the count is checked, not whether the empty cells are adjacent.
        val requiredSlotCount = spanX * spanY
        return if (emptyCells.size >= requiredSlotCount) {
            ByPage(emptyCells, requiredSlotCount)
        } else {
            FromPageSource.INSTANCE
        }
    }

    suspend fun installWidgetById(
        widgetId: String,
        page: Int,
        spanX: Int,
        spanY: Int,
        startPosition: CellGridPosition?,
        endPosition: CellGridPosition?,
    ) {
        log("===== START =====")
        log("widget id -> $widgetId page -> $page spanXY -> [$spanX, $spanY]")
        // This is logged before the lookup on every call, whether or not the widget turns out to
        // exist.
        val widgetError = "get available widget by id [${AvailableWidgetId.describe(widgetId)}]"
        Timber.tag("INSTALL_WIDGETS:").i(widgetError)
        crashlyticsEventsTracker.log(widgetError)
        val widget = widgetRepository.getAvailableWidgetById(widgetId)

        // A missing widget returns early, before any cell is read or written and before the page
        // check runs.
        if (widget == null) {
            val widgetNotFoundError = "widget doesn't exists with id [${AvailableWidgetId.describe(widgetId)}]"
            Timber.tag("INSTALL_WIDGETS:").i(widgetNotFoundError)
            crashlyticsEventsTracker.log(widgetNotFoundError)
            return
        }

        log("widget -> $widget")

        val pageSource = getAvailableCells(page, spanX, spanY)

        // The else branch covers FromPageSource and any other PageSourceState that
        // getAvailableCells might return.
        val cell = when (pageSource) {
            is ByPage -> {
                placeWidgetOnGrid(
                    availableCells = pageSource,
                    page = page,
                    spanX = spanX,
                    spanY = spanY,
                    label = widget.label,
                    widgetId = widget.id,
                    startPosition = startPosition,
                    endPosition = endPosition
                )
            }

            else -> {
                resetGridFromPage(
                    page = page,
                    spanX = spanX,
                    spanY = spanY,
                    label = widget.label,
                    widgetId = widget.id,
                    startPosition = startPosition,
                    endPosition = endPosition,
                )
            }
        }

        // The first widget type shows time only, the next three show mixed data
        when (widget.type.ordinal) {
            // The branch depends on the declaration order of the widget type's values, so
            // reordering them changes which data a widget receives; ordinals above 3 get no
            // metadata.
            0 -> {
                updateCellMetadata(cell, WidgetDataType.TIME)
            }

            1, 2, 3 -> {
                updateCellMetadata(cell, WidgetDataType.MIXED)
            }

            else -> Unit
        }

        // Runs only after all cell writes and metadata updates, so it works on the final layout.
        addEmptyCellsOrDeleteLastPageUseCase.checkPages()
        log("===== END =====")
    }
}
