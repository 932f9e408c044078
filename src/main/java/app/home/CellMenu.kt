package app.home

import app.grid.model.CellId

/**
 * The menu a long press on a launcher cell opens: the pressed cell and the actions offered for it
 * ([Nothing] when no menu is open).
 */
abstract class CellMenu(
    open val cellId: CellId,
    val items: List<MenuItemUIModel>,
)

/**
 * What a cell menu item does when it is chosen.
 */
interface CellAction

/**
 * The "Edit home screen" menu item: the grid goes into its edit (drag and drop) mode.
 */
data object AddEmptyCellsToLastDesktopPageUseCase : CellAction {
    override fun toString() = "EditHomeScreen"
}
