/*
 * Singleton String callback that ignores its argument and returns Unit.
 */
package app.callbacks

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(p1: String) {}
}
