/*
 * Provides another singleton parameterless action; calling it changes no state.
 */
package app.debug.panel

object NoOpActionSecond : () -> Unit {
    override fun invoke() = Unit
}
