/*
 * Zero-argument callback that does nothing when invoked.
 */
package app.catalog.category

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
