package splash

/**
 * The splash screen's view of the app-open ad: loading, displayed, watch, watched or skipped
 * ([LoadingAdStatus], [DisplayedAdStatus], [WatchAdStatus], [WatchedAdStatus], [SkipAdStatus]).
 */
interface AdStatus
