/*
 * Click callback that wraps the cell in a widget request and passes it to onClick. kind 0 sends an
 * AndroidWidget with the cell id; any other kind sends a ThemifyWidget carrying the id and the
 * cell's spanX and spanY.
 */
package app.grid

import app.grid.model.Cell
import app.home.AndroidWidget
import app.home.ThemifyWidget

class WatchType(
    private val onClick: Function1<Any, Unit>,
    private val cell: Cell,
    private val kind: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> onClick.invoke(
                AndroidWidget(
                    cell.id
                )
            )
            else -> onClick.invoke(
                ThemifyWidget(
                    cell.id,
                    cell.spanX,
                    cell.spanY
                )
            )
        }
    }
}
