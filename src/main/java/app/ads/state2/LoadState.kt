package app.ads.state2

/**
 * What [AppOpenAdManager.handleRequest] is asked to do: [Main] loads and shows the app-open ad and
 * forwards its events, [PreLoad] only keeps an ad loaded.
 */
interface LoadState
