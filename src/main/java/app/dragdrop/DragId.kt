/*
 * Key for drop candidates, pairing a cell's unique value with its activity name.
 */
package app.dragdrop

import app.grid.model.CellActivityName
import app.grid.model.UniqueValue

data class DragId(val uniqueValue: UniqueValue, val activityName: CellActivityName)
