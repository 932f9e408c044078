/*
 * Inline value class for a category id string, printed as CategoryId(value=...).
 */
package app.wallpaper3

@JvmInline
value class CategoryIdRef(val value: String) {

    override fun toString(): String = "CategoryId(value=$value)"
}
