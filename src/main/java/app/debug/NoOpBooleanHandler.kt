/*
 * A shared boolean handler that accepts any value and does nothing.
 */
package app.debug

object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
