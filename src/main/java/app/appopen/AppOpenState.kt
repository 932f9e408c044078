package app.appopen

/**
 * State of the MAX app-open ad as AppOpenAdManager reports it from the SDK's callbacks.
 */
interface AppOpenState
