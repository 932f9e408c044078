package app.ads.coordination

/**
 * The ads coordinator: records the impressions and rewards the ad managers report (the ads facade
 * takes it as its [AdImpressionCollector]).
 */
interface AdsCoordinatorApi : AdImpressionCollector
