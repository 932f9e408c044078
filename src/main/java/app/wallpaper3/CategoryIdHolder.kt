/*
 * Same shape as CategoryIdBox: a data class printed as CategoryId(value=...).
 */
package app.wallpaper3

data class CategoryIdHolder(val value: String) {

    override fun toString(): String = "CategoryId(value=$value)"
}
