/*
 * Declares ThemeIdWrapper, a data class for a theme id string printed as ThemeId(value=...).
 */
package app.wallpaper3

data class ThemeIdWrapper(val value: String) {

    override fun toString(): String = "ThemeId(value=$value)"
}
