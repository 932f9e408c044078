/*
 * Holds one CellId as a failure value with a short string form.
 */
package app.grid4

import app.grid.model.CellId

data class CellIdFailure(val cellId: CellId) {
    override fun toString(): String = "Failure(cellId=$cellId)"
}
