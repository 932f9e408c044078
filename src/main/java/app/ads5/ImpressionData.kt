/*
 * Holds one ad impression's unit, format, source, revenue, currency and placement, and prints each
 * field inside a named wrapper label.
 */
package app.ads5

/**
 * Ad impression data.
 */
data class ImpressionData(
    val adUnitName: String,
    val adFormat: String,
    val adSource: String,
    val adRevenue: Double,
    val adCurrency: String,
    val adPlacementId: String
) {
    /**
     * Replaces the default data class text, so an adRevenue of 1.5 prints as
     * adRevenue=AdRevenue(value=1.5).
     */
    override fun toString(): String =
        "Impression(adUnitName=AdUnitName(value=$adUnitName), adFormat=AdFormat(value=$adFormat), " +
            "adSource=AdSource(value=$adSource), adRevenue=AdRevenue(value=$adRevenue), " +
            "adCurrency=AdCurrency(value=$adCurrency), adPlacementId=AdPlacementId(value=$adPlacementId))"
}
