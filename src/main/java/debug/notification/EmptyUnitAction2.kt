/*
 * Singleton no-argument callback; calling it has no effect and returns Unit.
 */
package debug.notification

object EmptyUnitAction2 : () -> Unit {
    override fun invoke() = Unit
}
