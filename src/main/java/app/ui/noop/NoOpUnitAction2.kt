package app.ui.noop

/**
 * A stateless do-nothing callback, the footer's default privacy action.
 */
object NoOpUnitAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
