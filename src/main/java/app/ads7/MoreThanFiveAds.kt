/*
 * Open-ended ad-count variant whose label is watchAdsValue.value followed by "_ads".
 */
package app.ads7

data class MoreThanFiveAds(
    val watchAdsValue : WatchAdsValue
) : AdType("${watchAdsValue.value}_ads")
