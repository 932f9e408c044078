/*
 * Callback for any list that ignores its items and does nothing.
 */
package app.catalog.category

class NoOpListCallback : (List<*>) -> Unit {
    override fun invoke(items: List<*>) {
    }
}
