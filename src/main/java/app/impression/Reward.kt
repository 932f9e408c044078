/*
 * Data class pairing a reward's revenue amount with its currency code.
 */
package app.impression

internal data class Reward(
    val adRevenue: Double,
    val adCurrency: String,
) {
    override fun toString(): String =
        "Reward(adRevenue=AdRevenue(value=$adRevenue), adCurrency=AdCurrency(value=$adCurrency))"
}
