/*
 * Menu action that removes the ThemifyWidget occupying the given cell.
 */
package app.home

import app.grid.model.CellId

data class RemoveThemifyWidget(val cellId: CellId) : CellAction
