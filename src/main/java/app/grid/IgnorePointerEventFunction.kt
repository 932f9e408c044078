/*
 * Menu callback that ignores the CellMenu it receives and does nothing.
 */
package app.grid

import app.home.CellMenu

object IgnorePointerEventFunction : Function1<CellMenu, Unit> {
    override fun invoke(menu: CellMenu) {
    }
}
