package app.ads.coordination

/**
 * An event of the ads session.
 */
interface AdsEvent
