/*
 * Declares ThemeId, a plain data class whose generated toString prints ThemeId(value=...).
 */
package app.wallpaper3

data class ThemeId(val value: String)
