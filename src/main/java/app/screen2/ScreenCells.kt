/*
 * Holds desktop and dock cells, with equality over both. The constructor takes a LinkedHashMap but
 * exposes it typed as a read-only Map. Map equality ignores entry order, so insertion order never
 * affects equals or hashCode.
 */
package app.screen2

class ScreenCells(
    desktopCells: LinkedHashMap<*, *>,
    val dockCells: List<*>
) {
    val desktopCells: Map<*, *> = desktopCells

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenCells) return false
        if (desktopCells != other.desktopCells) return false
        if (dockCells != other.dockCells) return false
        return true
    }

    override fun hashCode(): Int {
        var result = desktopCells.hashCode()
        result = 31 * result + dockCells.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScreenCells(desktopCells=$desktopCells, dockCells=$dockCells)"
    }
}
