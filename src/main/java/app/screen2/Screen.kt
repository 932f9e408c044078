/*
 * Pairs a screen's cells with its settings. Equality and hash are derived from both fields, so
 * Screens with equal cells and settings match as map keys or set members.
 */
package app.screen2

class Screen(
    val cells: ScreenCells,
    val settings: ScreenSettings
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Screen) return false
        if (cells != other.cells) return false
        if (settings != other.settings) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cells.hashCode()
        result = 31 * result + settings.hashCode()
        return result
    }

    override fun toString(): String {
        return "Screen(cells=$cells, settings=$settings)"
    }
}
