package app.sync5

import app.grid.model.Cell
import app.grid.model.CellId
import app.grid2.CellWithNotification
import app.grid2.ScreenCellEntity

/**
 * Maps the launcher's screen_cell rows to the domain cells of [CellRepositoryImpl] and back. A
 * cell's id is the row's id with its activity name; the badge count of a row read with its
 * notifications becomes the cell's notificationsCount (null when the cell has no badge).
 */
class CellMapper {

    /** The cells of the rows read with their notification badge counts. */
    fun mapToDomain(rows: List<CellWithNotification>): List<Cell> = rows.map { row ->
        Cell(
            CellId(row.id, row.activityName), row.type, row.label, row.data, row.iconPath, row.spanX, row.spanY,
            row.page, row.xGridPosition, row.yGridPosition, row.isSystem, row.notificationCount?.toString(),
        )
    }

    /** The cells of screen_cell rows, a list as the screen-cell DAO callables return it. */
    @Suppress("UNCHECKED_CAST")
    fun toScreenCells(rows: Any?): List<Cell> = (rows as List<ScreenCellEntity>).map(::toCell)

    /** The cell of one screen_cell row. */
    fun toCell(row: ScreenCellEntity): Cell = Cell(
        CellId(row.id, row.activityName), row.type, row.label, row.data, row.iconPath, row.spanX, row.spanY,
        row.page, row.xGridPosition, row.yGridPosition, row.isSystem,
    )

    /** The screen_cell row of one cell. */
    fun toScreenCell(cell: Cell): ScreenCellEntity = ScreenCellEntity(
        cell.id.uniqueValue, cell.id.activityName, cell.type, cell.label, cell.data, cell.iconPath, cell.spanX,
        cell.spanY, cell.page, cell.xGridPosition, cell.yGridPosition, cell.isSystem,
    )

    /** The screen_cell rows of the cells. */
    fun mapToLocalModel(cells: List<Cell>): List<ScreenCellEntity> = cells.map(::toScreenCell)
}
