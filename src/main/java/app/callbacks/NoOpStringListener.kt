/*
 * Another stateless (String) -> Unit singleton whose invoke discards its argument.
 */
package app.callbacks

object NoOpStringListener : (String) -> Unit {
    override fun invoke(p1: String) {}
}
