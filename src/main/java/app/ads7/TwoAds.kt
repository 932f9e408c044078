/*
 * Singleton variant for two ads, carrying the fixed label "2_ads".
 */
package app.ads7

data object TwoAds : AdType(
    type = "2_ads"
)
