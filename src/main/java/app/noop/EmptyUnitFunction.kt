package app.noop

/**
 * Shared no-op callback. It is a singleton, so every use gets the same instance.
 */
object EmptyUnitFunction : Function0<Unit> {
    override fun invoke() {}
}
