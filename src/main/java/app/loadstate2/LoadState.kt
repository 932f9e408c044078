package app.loadstate2

/**
 * Load state of a native ad slot (loading, loaded, failed, retry).
 */
interface LoadState
