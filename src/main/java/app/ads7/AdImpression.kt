/*
 * Groups one ad impression's unit name, format, source, revenue, currency and placement ID as
 * typed values.
 */
package app.ads7

data class AdImpression(
    val adUnitName : AdUnitName,
    val adFormat : AdFormat,
    val adSource : AdSource,
    val adRevenue : AdRevenue,
    val adCurrency : AdCurrency,
    val adPlacementId : AdPlacementId
)
