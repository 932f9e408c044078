package app.ads.state

/**
 * Whether to show an option or not.
 */
interface ShowChoice
