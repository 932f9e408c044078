/*
 * Wraps a String title; as a value class it is usually unboxed.
 */
package app.catalog.content

@JvmInline
value class WallpaperTypeTitle(val value: String)
