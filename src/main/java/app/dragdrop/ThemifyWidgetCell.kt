/*
 * Drop payload for a Themify widget cell, holding its cell id and both spans.
 */
package app.dragdrop

import app.grid.model.CellId
import app.widget.WidgetSpan

data class ThemifyWidgetCell(val id: CellId, val spanX: WidgetSpan, val spanY: WidgetSpan) : Dimension(1f)
