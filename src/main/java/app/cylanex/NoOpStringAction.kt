/*
 * A shared singleton action that takes a string message and ignores it.
 */
package app.cylanex

object NoOpStringAction : (String) -> Unit {
    override fun invoke(message: String) {
    }
}
