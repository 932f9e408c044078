/*
 * Reusable () -> Unit object whose invoke body is empty, returning Unit.
 */
package debug.notification

object EmptyUnitAction3 : () -> Unit {
    override fun invoke() = Unit
}
