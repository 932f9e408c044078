package app.ads.state2

/**
 * Whether the app-open ad is on screen: [Yes] with the time it was displayed, or [No].
 */
interface ShowState
