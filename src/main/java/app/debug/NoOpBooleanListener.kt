/*
 * A shared boolean listener whose invoke has an empty body.
 */
package app.debug

object NoOpBooleanListener : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
