/*
 * Singleton single-ad variant; its label "1_ad" is singular, unlike the plural "_ads" labels.
 */
package app.ads7

data object OneAds : AdType(
    type = "1_ad"
)
