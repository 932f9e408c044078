package app.ads7

/**
 * An ad display state in which the ad is on screen; AdDisplayState.isDisplayed checks for it.
 */
interface ShowingState
