/*
 * Menu action that removes the Android widget in the given cell.
 */
package app.home

import app.grid.model.CellId

data class RemoveAndroidWidget(val cellId: CellId) : CellAction
