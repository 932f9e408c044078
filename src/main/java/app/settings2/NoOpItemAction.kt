/*
 * A shared singleton action that takes a CellMenu and ignores it.
 */
package app.settings2

import app.home.CellMenu

object NoOpItemAction : (CellMenu) -> Unit {
    override fun invoke(menu: CellMenu) {
}
}
