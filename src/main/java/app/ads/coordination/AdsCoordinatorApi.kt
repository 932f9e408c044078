package app.ads.coordination

/**
 * The ads coordinator: records the impressions and rewards the ad managers report.
 */
interface AdsCoordinatorApi
