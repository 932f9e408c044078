package app.ads6

/**
 * Whether the banner's automatic refresh runs ([AutoRefreshRunning]) or is paused
 * ([AutoRefreshPaused]).
 */
sealed interface AutoRefreshState {
    val isEnabled: Boolean
    val isPaused: Boolean
}

/** The banner refreshes automatically. */
object AutoRefreshRunning : AutoRefreshState {
    override val isEnabled: Boolean get() = true
    override val isPaused: Boolean get() = false
}

/** The banner's automatic refresh is paused. */
object AutoRefreshPaused : AutoRefreshState {
    override val isEnabled: Boolean get() = false
    override val isPaused: Boolean get() = true
}
