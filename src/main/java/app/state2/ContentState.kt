package app.state2

/**
 * Load state of the details preview (loading).
 */
interface ContentState
