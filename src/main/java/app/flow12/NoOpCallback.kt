package app.flow12

/** No-op lambda. */
object NoOpCallback : () -> Unit {
    /**
     * Calling this has no effect; it is one shared instance.
     */
    override fun invoke() {}
}
