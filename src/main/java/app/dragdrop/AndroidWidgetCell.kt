/*
 * Drop payload for an Android widget cell, identified by its cell id.
 */
package app.dragdrop

import app.grid.model.CellId

data class AndroidWidgetCell(val id: CellId) : Dimension(1f)
