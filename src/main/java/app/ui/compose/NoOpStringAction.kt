/*
 * Singleton (String) -> Unit that ignores its argument and does nothing.
 */
package app.ui.compose

object NoOpStringAction : (String) -> Unit {
    override fun invoke(p1: String) {}
}
