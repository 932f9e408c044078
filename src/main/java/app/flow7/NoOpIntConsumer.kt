/*
 * Shared singleton (Int) -> Unit that ignores its argument and does nothing.
 */
package app.flow7

private object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
