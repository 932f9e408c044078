/*
 * Shared no-argument callback whose invoke does nothing and returns Unit.
 */
package debug.notification

object EmptyUnitAction1 : () -> Unit {
    override fun invoke() = Unit
}
