/*
 * Data class wrapping a category name string, so equality compares the value.
 */
package app.wallpaper3

data class CategoryName(val value: String)
