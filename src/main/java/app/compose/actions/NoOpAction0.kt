/*
 * A second do-nothing () -> Unit object, behaving the same as NoOpAction.
 */
package app.compose.actions

object NoOpAction0 : () -> Unit {
    override fun invoke() {
    }
}
