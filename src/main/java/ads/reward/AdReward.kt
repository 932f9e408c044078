/*
 * Ad revenue and currency pair; its toString nests each value in a labelled wrapper.
 */
package ads.reward

data class AdReward(
    val adRevenue: Double,
    val adCurrency: String
) {

    override fun toString(): String =
        "AdReward(adRevenue=AdRevenue(value=$adRevenue), adCurrency=AdCurrency(value=$adCurrency))"
}
