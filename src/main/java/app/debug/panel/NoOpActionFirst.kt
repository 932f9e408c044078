/*
 * Supplies a shared parameterless callback whose invocation has no effect.
 */
package app.debug.panel

object NoOpActionFirst : () -> Unit {
    override fun invoke() = Unit
}
