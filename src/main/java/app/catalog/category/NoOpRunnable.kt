/*
 * Zero-argument function that does nothing when invoked, usable as an empty action.
 */
package app.catalog.category

class NoOpRunnable : () -> Unit {
    override fun invoke() {
    }
}
