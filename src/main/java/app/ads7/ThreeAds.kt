/*
 * Singleton variant for three ads, carrying the fixed label "3_ads".
 */
package app.ads7

data object ThreeAds : AdType(
    type = "3_ads"
)
