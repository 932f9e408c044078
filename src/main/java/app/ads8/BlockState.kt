package app.ads8

/**
 * Whether interstitials are blocked or unblocked.
 */
interface BlockState {
    companion object {
        /** Interstitials are not blocked. */
        val Unblocked: BlockState get() = app.ads8.Unblocked.INSTANCE
    }
}
