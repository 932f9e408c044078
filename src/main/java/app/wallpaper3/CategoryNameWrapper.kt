/*
 * Inline value class for a category name, printed as CategoryName(value=...).
 */
package app.wallpaper3

@JvmInline
value class CategoryNameWrapper(val value: String) {

    override fun toString(): String = "CategoryName(value=$value)"
}
