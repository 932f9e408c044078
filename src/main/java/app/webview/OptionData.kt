/*
 * Product fields shared by Option and OptionWithTrial, where productId is the only non-null field.
 */
package app.webview

sealed interface OptionData {
    val productId: String
    val duration: Int?
    val durationType: String?
    val price: String?
    val ratedPrice: String?
    val durationRate: Float?
}
