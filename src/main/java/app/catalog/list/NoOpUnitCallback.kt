/*
 * A no-argument callback whose invocation has no effect at all.
 */
package app.catalog.list

internal object NoOpUnitCallback : () -> Unit {
    override fun invoke() = Unit
}
