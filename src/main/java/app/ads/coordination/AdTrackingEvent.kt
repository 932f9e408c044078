package app.ads.coordination

/**
 * An ad event the ads coordinator tracks.
 */
interface AdTrackingEvent
