/*
 * Accepts a list of any element type and ignores it.
 */
package app.catalog.category

object IgnoreListAction : (List<*>) -> Unit {
    override fun invoke(value: List<*>) {}
}
