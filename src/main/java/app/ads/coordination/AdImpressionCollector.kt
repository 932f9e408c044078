package app.ads.coordination

/**
 * Collects the ad impressions the ad managers report.
 */
interface AdImpressionCollector
