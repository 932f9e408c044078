package ads.manager

/**
 * Status of the app-open ad as the splash screen sees it: loading, to watch, displayed, watched or skipped.
 */
interface AdsStatus
