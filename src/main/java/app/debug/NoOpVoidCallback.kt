/*
 * A shared no-argument callback whose invoke has an empty body.
 */
package app.debug

object NoOpVoidCallback : () -> Unit {
    override fun invoke() {}
}
