/*
 * Singleton ad-count variant whose type label is the fixed string "5_ads".
 */
package app.ads7

data object FiveAds : AdType(
    type = "5_ads"
)
