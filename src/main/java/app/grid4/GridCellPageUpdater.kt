package app.grid4

import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import kotlinx.coroutines.Dispatchers as s0_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.serialization.json.Json
import widget.AvailableWidgetId
import app.grid3.GridPageAllocator
import app.grid3.GridSpanAndPosition
import repository.CellRepository
import kotlinx.coroutines.coroutineScope

/**
 * Handles grid and page-related cell updates.
 */
class GridCellPageUpdater(
  val cellRepository: CellRepository,
  val json: Json,
  val gridController: GridPageAllocator,
  val addEmptyCellsToLastPageOrDeleteLastPageWithAllEmptyCellsUseCase: CheckDesktopPagesUseCase,
) {
  /**
   * Removes empty cells of the page to make room for the new widget cell,
   * then moves the page's remaining cells to newly allocated positions on the same page.
   */
  suspend fun addEmptyCellsToPage(
    emptyCells: ArrayList<Cell>,
    requiredCellsCount: Int,
    page: Int,
    spanX: Int,
    spanY: Int,
    cellId: CellId,
    cellName: String,
    setupJson: String,
  ) {
    val emptyCellsToDelete: Iterable<Cell> = emptyCells.subList(0, requiredCellsCount)
    val dispatcher = s0_2.IO
    // awaitAll returns results in input order, so cellsToDelete matches emptyCellsToDelete one for
    // one.
    val cellsToDelete: List<Cell> =
      coroutineScope {
        emptyCellsToDelete.map { cellToDelete -> async(dispatcher) { cellToDelete } }.awaitAll()
      }

    cellRepository.deleteAll(cellsToDelete.map { it.id })
    // The page is cleared before any allocation, so the new widget takes its span first and the
    // remaining cells are fitted around it.
    gridController.clearPage(page)

    // Allocate span in the page
    val position = gridController.allocateSpan(page, spanX, spanY)

    val neCell =
      createCellItem(
        position = position,
        cellId = cellId,
        cellName = cellName,
        page = page,
        spanX = spanX,
        spanY = spanY,
        setupJson = setupJson,
      )

    // Read after the deletes and before the upsert, so the new widget is not in this list and is
    // not moved again.
    val remainingCells = cellRepository.getCellById(page)
    cellRepository.upsertOne(neCell)

    val updatedRemainingCells =
      remainingCells.map { remainingCell ->
        val position = gridController.allocateSpan(page, remainingCell.spanX, remainingCell.spanY).position
        remainingCell.copy(page = page, xGridPosition = position.x, yGridPosition = position.y)
      }

    cellRepository.replaceAll(updatedRemainingCells)
  }

  /**
   * Clears the given page, adds the new widget cell to the page
   * and moves the page's remaining cells to positions allocated on any page.
   */
  suspend fun replaceCellsInPage(
    page: Int,
    spanX: Int,
    spanY: Int,
    cellId: CellId,
    cellName: String,
    setupJson: String,
  ) {
    // Clears only this page; later pages keep their occupied cells, so allocateOnAnyPage below
    // puts remaining cells in free cells there.
    gridController.clearPage(page)

    // Allocate span in the page
    val position = gridController.allocateSpan(page, spanX, spanY)

    val neCell =
      createCellItem(
        position = position,
        cellId = cellId,
        cellName = cellName,
        page = page,
        spanX = spanX,
        spanY = spanY,
        setupJson = setupJson,
      )

    // Read before the upsert, so the new widget is not reallocated with the other cells.
    val remainingCells = cellRepository.getCellById(page)
    cellRepository.upsertOne(neCell)

    val updatedRemainingCells =
      remainingCells.map { remainingCell ->
        val result = gridController.allocateOnAnyPage(remainingCell.spanX, remainingCell.spanY)
        val (newPage, pos) = result
        // A cell may land on a page other than the one it came from.
        remainingCell.copy(page = newPage.value, xGridPosition = pos.x, yGridPosition = pos.y)
      }

    cellRepository.replaceAll(updatedRemainingCells)
  }

  /**
   * Create a new cell item with the given parameters.
   */
  fun createCellItem(
    position: GridSpanAndPosition,
    cellId: CellId,
    cellName: String,
    page: Int,
    spanX: Int,
    spanY: Int,
    setupJson: String,
  ): Cell {
    val setup = AvailableWidgetId(setupJson)

    return Cell(
      id = cellId,
      type = CellType.ANDROID_WIDGET,
      label = cellName,
      data = json.encodeToString(AvailableWidgetId.serializer(), setup),
      iconPath = "",
      spanX = spanX,
      spanY = spanY,
      page = page,
      xGridPosition = position.position.x,
      yGridPosition = position.position.y,
      isSystem = false,
    )
  }

  /**
   * Place a new widget cell on the specified page.
   * If the page has enough empty cells, some of them are removed to make room;
   * otherwise, this page is cleared and its cells are reallocated on any page.
   */
  suspend fun updateGridCells(
    page: Int,
    spanX: Int,
    spanY: Int,
    cellId: CellId,
    cellName: String,
    setupJson: String,
  ) {
    val allCells: List<Cell> = cellRepository.getCellById(page)

    val emptyCells = allCells.filterTo(ArrayList()) { it.isEmptySpace() }

    // For example, spanX = 2 and spanY = 3 need 6 cells.
    val requiredCellsCount = spanX * spanY

    if (emptyCells.size >= requiredCellsCount) {
      // Enough empty cells - make room on this page
      addEmptyCellsToPage(emptyCells, requiredCellsCount, page, spanX, spanY, cellId, cellName, setupJson)
    } else {
      // Not enough empty cells - reallocate from this page on
      replaceCellsInPage(page, spanX, spanY, cellId, cellName, setupJson)
    }

    // Runs after either branch, so page checks follow every placement.
    addEmptyCellsToLastPageOrDeleteLastPageWithAllEmptyCellsUseCase.checkPages()
  }
}
