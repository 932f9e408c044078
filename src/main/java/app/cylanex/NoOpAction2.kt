/*
 * A shared singleton action that takes no arguments and does nothing.
 */
package app.cylanex

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
