/*
 * A shared String listener whose invoke has an empty body.
 */
package app.debug

object NoOpStringListener : (String) -> Unit {
    override fun invoke(p1: String) {}
}
