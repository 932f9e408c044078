/*
 * An action with no arguments that does nothing when invoked.
 */
package app.catalog.list

internal object NoOpUnitAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
