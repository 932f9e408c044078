/*
 * A shared String handler that ignores the text it receives.
 */
package app.debug

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(p1: String) {}
}
