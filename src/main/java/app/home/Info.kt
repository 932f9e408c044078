/*
 * Menu action carrying a cell's unique value, which toString prints formatted.
 */
package app.home

import app.grid.model.UniqueValue

data class Info(val cellUniqueValue: String) : CellAction {
    override fun toString() = "Info(cellUniqueValue=${UniqueValue.formatUniqueValue(cellUniqueValue)})"
}
