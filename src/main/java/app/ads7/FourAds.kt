/*
 * Singleton variant for four ads, labelled with the constant "4_ads".
 */
package app.ads7

data object FourAds : AdType(
    type = "4_ads"
)
