package app.banner7

/**
 * UI state of the rewarded banner's content.
 */
interface UiState
