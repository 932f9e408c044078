package app.banner7

/**
 * Event of the rewarded banner: close it or stay on it.
 */
interface BannerEvent
