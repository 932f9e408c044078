package app.state

/**
 * Load state of a banner (idle, loading, ready, error).
 */
interface BannerState {
    val isIdle: Boolean

    val isError: Boolean
}
