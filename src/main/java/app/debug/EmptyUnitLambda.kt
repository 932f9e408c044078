/*
 * A no-argument callback whose invocation does nothing, filling a () -> Unit slot.
 */
package app.debug

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {
    }
}
