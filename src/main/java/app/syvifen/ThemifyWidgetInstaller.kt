/*
 * Replaces the themify widgets on the launcher grid with the widgets a theme declares at start
 * positions. addStartPositionWidgets first hands the theme to the widget installer, then passes
 * the id of every existing THEMIFY_WIDGET cell to the cell placer, and only then places each
 * qualifying widget through the widget grid manager. Placement checks each widget against the
 * configured grid span and the page allocator's bounds. When the given coordinates don't fit, it
 * falls back to the top-left corner of the same page or the next one. Steps are surrounded by
 * logging calls that also write breadcrumbs to the crash logger.
 */
package app.syvifen

import crashlytics.CrashlyticsLogger
import cb.GetWidgetOnScreenDataByIdAndTypeUseCase
import app.grid.model.Cell
import app.grid.model.CellGridPosition
import app.grid.model.CellType
import app.grid.model.LauncherGridSpan
import app.grid.usecase.GetGridSpanSettingsUseCase
import app.grid.usecase.getGridSpan
import app.grid3.GridPageAllocator
import app.grid3.canOccupyPosition
import app.grid4.CellPlacer
import app.grid4.WidgetGridManager
import app.grid4.installWidgetById
import app.logging.LoggerHolder
import app.logging.RemoteConfigSync
import repository.CellRepository
import app.repository.ThemifyWidgetRepository
import app.theme3.Theme
import kotlinx.serialization.json.Json
import widget.CellSize
import widget.LargeSize
import widget.MediumSize2
import widget.SmallSize2
import widget.UnknownSize

class ThemifyWidgetInstaller(
    private val cellRepository: CellRepository,
    widgetRepository: ThemifyWidgetRepository,
    private val deleteThemifyWidgetCellByCellIdWithShiftUseCase: CellPlacer,
    getWidgetOnScreenDataByIdUseCase: GetWidgetOnScreenDataByIdAndTypeUseCase,
    json: Json,
    private val gridController: GridPageAllocator,
    private val addThemifyWidgetUseCase: WidgetGridManager,
    private val updateThemeAvailableWidgetUseCase: WidgetInstaller,
    private val crashlyticsEventsTracker: CrashlyticsLogger,
    private val getGridSpanSettingsUseCase: GetGridSpanSettingsUseCase
) {

    /**
     * Tags the shared logger with the install prefix and triggers RemoteConfigSync.log. It takes
     * no message, so it is called between steps only for these side effects.
     */
    private fun logInstallWidgets() {
        LoggerHolder.logger.tag("INSTALL_WIDGETS:")
        RemoteConfigSync.log()
    }

    /**
     * Each message is written to the crash logger after the tag step, so a crash report carries
     * the trail of install steps.
     */
    private fun logMessage(message: String) {
        logInstallWidgets()
        crashlyticsEventsTracker.log(message)
    }

    /**
     * Fetches every cell of type THEMIFY_WIDGET and hands each cell's id to placeCell, one at a
     * time. With no such cells, only the log messages run.
     */
    suspend fun deleteCurrentWidgets() {
        logMessage("delete current widgets")
        val type = CellType.THEMIFY_WIDGET
        val themifyCells: List<Cell> = cellRepository.getByType(type)
        logMessage("has current widgets -> ${themifyCells.isNotEmpty()}")
        if (themifyCells.isNotEmpty()) {
            themifyCells.forEach { cell ->
                cell.id.toString()
                logInstallWidgets()
                val cellId = cell.id
                logMessage("delete widget id -> $cellId")
                deleteThemifyWidgetCellByCellIdWithShiftUseCase.placeCell(cellId)
            }
        }
    }

    /**
     * Both branches install the theme's available widgets and then clear the current themify
     * cells. Because of this, a theme with no start-position widgets still removes the old ones.
     */
    suspend fun addStartPositionWidgets(theme: Theme) {
        logInstallWidgets()
        val widgetsWithStartPosition = theme
            .widgets
            .filter {
                  it.startPosition != null
            }
        logMessage("has widgets with start position -> ${widgetsWithStartPosition.isNotEmpty()}")
        if (widgetsWithStartPosition.isEmpty()) {
            logMessage("widgets with start position is empty")
            logMessage("update theme available widget")
            updateThemeAvailableWidgetUseCase.installWidgets(theme)
            logMessage("delete old themify widgets")
            deleteCurrentWidgets()
            logInstallWidgets()
            return
        } else {
            logMessage("widgets with start position isn't empty")
            logMessage("update theme available widget")
            updateThemeAvailableWidgetUseCase.installWidgets(theme)
            logMessage("delete old themify widgets")
            deleteCurrentWidgets()

            // The span is read once, before the loop, and every widget is compared against it.
            val gridSpan: LauncherGridSpan = getGridSpanSettingsUseCase.getGridSpan()

            widgetsWithStartPosition.forEach { widget ->

                val startPosition = checkNotNull(widget.startPosition)
                val cellSize: CellSize = startPosition.size
                val width = cellSize.columns
                val height = cellSize.rows
                // For a span of 4 columns by 5 rows, a widget of 4 columns and 2 rows fits. A
                // widget of 5 columns does not, and it is skipped.
                val fitsInCurrentGrid = gridSpan.xGridSpan >= width && gridSpan.yGridSpan >= height
                val isSizeAllowed = cellSize.isCompact()
                // A widget that is not compact or does not fit the span is skipped without any log
                // message.
                val shouldAdd = isSizeAllowed && fitsInCurrentGrid
                if (shouldAdd) {
                    startPosition.toString()
                    logInstallWidgets()
                    logMessage("start position -> $startPosition")

                    // Page numbers of zero or below become page 1. For example, page 0 becomes 1,
                    // while page 3 stays 3.
                    val pageNumber: Int = startPosition.page.takeIf { it > 0 } ?: 1
                    val width: Int = cellSize.columns
                    val height: Int = cellSize.rows
                    val xPosition: Int = startPosition.coordinates.x
                    val yPosition: Int = startPosition.coordinates.y

                    // The position is checked against an empty grid, so only the bounds matter.
                    val occupiedCells = Array(gridController.getRowCount()) {
                        BooleanArray(gridController.getColumnCount()) { false }
                    }
                    val canOccupyPosition = gridController.canOccupyPosition(
                        gridController.getRowCount(),
                        gridController.getColumnCount(),
                        xPosition,
                        yPosition,
                        width,
                        height,
                        occupiedCells
                    )
                    // The fallback depends on the declared size type rather than on the actual
                    // coordinates.
                    if (canOccupyPosition.not()) {
                        logMessage("!canOccupyPosition")
                        logMessage("start position size -> $cellSize")
                        when(cellSize) {
                            // Small and medium widgets that don't fit at their coordinates go to
                            // (0,0) on the same page, but only if hasPagesFrom reports that page.
                            SmallSize2,
                            MediumSize2 -> {
                                val pageExists = gridController.hasPagesFrom(pageNumber)
                                logInstallWidgets()
                                if (pageExists) {
                                    logInstallWidgets()
                                    logInstallWidgets()
                                    addThemifyWidgetUseCase.installWidgetById(
                                        themifiedWidgetId = widget.id,
                                        page = pageNumber,
                                        xPosition = CellGridPosition(0),
                                        yPosition = CellGridPosition(0),
                                        xWidth = cellSize.columns,
                                        yHeight = cellSize.rows
                                    )
                                }
                            }
                            // Large widgets fall back to (0,0) on the following page. A start page
                            // of 2 places the widget on page 3, and nothing is added if that page
                            // is absent.
                            LargeSize -> {
                                val pageExists = gridController.hasPagesFrom(pageNumber.inc())
                                logInstallWidgets()
                                if (pageExists) {
                                    logInstallWidgets()
                                    logInstallWidgets()
                                    logInstallWidgets()
                                    logMessage("add themify widget")
                                    addThemifyWidgetUseCase.installWidgetById(
                                        themifiedWidgetId = widget.id,
                                        page = pageNumber.inc(),
                                        xPosition = CellGridPosition(0),
                                        yPosition = CellGridPosition(0),
                                        xWidth = cellSize.columns,
                                        yHeight = cellSize.rows
                                    )
                                }
                            }
                            // This throw ends the whole loop, so widgets after this one are not
                            // placed. The old cells have already been deleted by this point.
                            UnknownSize -> throw IllegalArgumentException("Wrong widget start position size type.")
                        }
                    } else {
                        // A widget that fits keeps its own coordinates and size on the resolved
                        // page.
                        logMessage("canOccupyPosition")
                        val pageExists = gridController.hasPagesFrom(pageNumber)
                        logInstallWidgets()
                        // When hasPagesFrom returns false, the widget is dropped and no further
                        // message is written.
                        if (pageExists) {
                            logMessage("add themify widget")
                            addThemifyWidgetUseCase.installWidgetById(
                                themifiedWidgetId = widget.id,
                                page = pageNumber,
                                xPosition = CellGridPosition(xPosition),
                                yPosition = CellGridPosition(yPosition),
                                xWidth = width,
                                yHeight = height
                            )
                        }
                    }
                }
            }
            logInstallWidgets()
        }
    }
}
