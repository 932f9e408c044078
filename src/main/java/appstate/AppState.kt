package appstate

/**
 * Process state of the app (not initialized, foreground, background).
 */
interface AppState
