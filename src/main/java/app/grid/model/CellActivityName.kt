package app.grid.model

/**
 * The activity name part of a cell's id (empty for cells that are no application).
 */
data class CellActivityName(val value: String)
