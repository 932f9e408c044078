/*
 * Pair of nullable price strings, price and ratedPrice, printed under the label WithoutTrial.
 */
package app.state

data class WithoutTrialPrice(
    val price: String?,
    val ratedPrice: String?
) {
    override fun toString(): String = "WithoutTrial(price=$price, ratedPrice=$ratedPrice)"
}
