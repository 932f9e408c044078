/*
 * Zero-argument callback that does nothing, for slots that need a () -> Unit.
 */
package app.compose.actions

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
