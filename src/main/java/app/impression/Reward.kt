package app.impression

internal data class Reward(
    private val adRevenue: Double,
    private val adCurrency: String,
) {
    /**
     * Same Name(value=…) format as Impression, e.g. AdCurrency(value=USD).
     */
    override fun toString(): String =
        "Reward(adRevenue=AdRevenue(value=$adRevenue), adCurrency=AdCurrency(value=$adCurrency))"
}
