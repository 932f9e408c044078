package app.ads.coordination

/**
 * Ad revenue bucket the session's ad revenue reached, or the skip event.
 */
interface SessionAction
