package app.flow12

/** No-op lambda. */
object NoOpDismiss : () -> Unit {
    /**
     * Calling this has no effect; it is one shared instance.
     */
    override fun invoke() {
    }
}
