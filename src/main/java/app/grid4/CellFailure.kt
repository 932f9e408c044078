/*
 * Carries the id of a cell that could not be loaded, returned by CellWidgetCleaner when the lookup
 * yields null.
 */
package app.grid4

import app.grid.model.CellId

internal data class Failure (
    val cellId: CellId,
)
