/*
 * Empty menu singleton with a blank cell id and no items.
 */
package app.home

import app.grid.model.CellId

data object Nothing : CellMenu(CellId("", ""), emptyList()) {
    override fun toString() = "Nothing"
}
