/*
 * Wraps a String in its own type, usually held as the bare String at runtime.
 */
package app.settings.kind

@JvmInline
value class Wallpaper(val value: String)
