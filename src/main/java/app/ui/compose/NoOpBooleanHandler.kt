/*
 * Singleton (Boolean) -> Unit that ignores its argument and does nothing.
 */
package app.ui.compose

object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
