/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.debug

object DebugNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
