/*
 * A no-argument task that returns Unit and performs no work.
 */
package app.catalog.list

internal object NoOpUnitTask : () -> Unit {
    override fun invoke() = Unit
}
