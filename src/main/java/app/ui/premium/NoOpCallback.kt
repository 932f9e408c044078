package app.ui.premium

/**
 * A shared no-argument callback whose invoke does nothing and keeps no state.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
