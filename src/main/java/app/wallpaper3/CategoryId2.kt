/*
 * Data class wrapping a category id string, so equality compares the value.
 */
package app.wallpaper3

data class CategoryId2(val value: String)
