package app.impression

internal data class Impression(
    private val adUnitName: String,
    private val adFormat: String,
    private val adSource: String,
    private val adRevenue: Double,
    private val adCurrency: String,
    private val adPlacementId: String,
) {
    /**
     * Wraps each field as Name(value=…), e.g. adRevenue=AdRevenue(value=0.5).
     */
    override fun toString(): String =
        "Impression(adUnitName=AdUnitName(value=$adUnitName), adFormat=AdFormat(value=$adFormat), " +
            "adSource=AdSource(value=$adSource), adRevenue=AdRevenue(value=$adRevenue), " +
            "adCurrency=AdCurrency(value=$adCurrency), adPlacementId=AdPlacementId(value=$adPlacementId))"
}
