package app.banner7

/**
 * State of the rewarded banner: loading, or an action card.
 */
interface BannerState
