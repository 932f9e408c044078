/*
 * Data class holding one ad impression: its unit name, format, source, revenue with currency, and
 * placement id.
 */
package app.impression

data class Impression(
    val adUnitName: String,
    val adFormat: String,
    val adSource: String,
    val adRevenue: Double,
    val adCurrency: String,
    val adPlacementId: String,
) {
    /**
     * Wraps each field in a named label, so an adRevenue of 0.5 prints as AdRevenue(value=0.5).
     */
    override fun toString(): String =
        "Impression(adUnitName=AdUnitName(value=$adUnitName), adFormat=AdFormat(value=$adFormat), " +
            "adSource=AdSource(value=$adSource), adRevenue=AdRevenue(value=$adRevenue), " +
            "adCurrency=AdCurrency(value=$adCurrency), adPlacementId=AdPlacementId(value=$adPlacementId))"
}
