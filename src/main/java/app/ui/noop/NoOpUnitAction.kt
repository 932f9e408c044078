package app.ui.noop

/**
 * A stateless do-nothing callback, the footer's default terms action.
 */
object NoOpUnitAction : Function0<Unit> {
    override fun invoke() {
    }
}
