package ads.manager

/**
 * What the splash screen does about the app-open ad: first launch, other launch, skip, or return and skip.
 */
interface AdsAction
