package app.ui.color2

/**
 * Singleton no-op function.
 */
object NoOpUnitFunctionC : Function0<Unit> {
    /**
     * Shared stateless instance for places that need a callback but should do nothing.
     */
    override fun invoke() {}
}
