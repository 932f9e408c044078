/*
 * A shared (Boolean) -> Unit that ignores its argument and does nothing.
 */
package app.debug

object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
