package app.state2

/**
 * Load state of the details preview (render).
 */
interface PreviewState
