/*
 * A no-argument callback whose invocation does nothing, filling a () -> Unit slot.
 */
package app.debug

object EmptyAction5 : () -> Unit {
    override fun invoke() {
    }
}
