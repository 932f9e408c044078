package app.premium2

/**
 * Load state of the details preview (loading, render).
 */
interface LoadState
