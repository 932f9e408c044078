/*
 * Singleton () -> Unit whose invoke does nothing, usable as a placeholder action.
 */
package app.ui.compose

object NoOpAction: () -> Unit {
    override fun invoke() {}
}
