/*
 * Wraps the screen's Theme. Two settings are equal, and hash alike, exactly when their Theme
 * values are equal, so this relies on Theme's own equals.
 */
package app.screen2

import app.theme2.Theme

class ScreenSettings(
    val paletteColor: Theme
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSettings) return false
        if (paletteColor != other.paletteColor) return false
        return true
    }

    override fun hashCode(): Int {
        return paletteColor.hashCode()
    }

    override fun toString(): String {
        return "ScreenSettings(paletteColor=$paletteColor)"
    }
}
