/*
 * Data class for a category id string, printed as CategoryId(value=...).
 */
package app.wallpaper3

data class CategoryIdBox(val value: String) {

    override fun toString(): String = "CategoryId(value=$value)"
}
