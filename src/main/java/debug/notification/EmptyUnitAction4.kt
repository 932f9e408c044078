/*
 * Stateless no-argument callback; invoke ignores the call and returns Unit.
 */
package debug.notification

object EmptyUnitAction4 : () -> Unit {
    override fun invoke() = Unit
}
