/*
 * Callback for CellMenu events that accepts each event and does nothing.
 */
package app.grid

import app.home.CellMenu

object EmptyEventHandler : Function1<CellMenu, Unit> {
    override fun invoke(event: CellMenu) {
    }
}
