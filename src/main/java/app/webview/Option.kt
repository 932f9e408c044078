/*
 * Plain OptionData with a product id and nullable duration and price details, but no trial fields.
 */
package app.webview

data class Option(
    override val productId: String,
    override val duration: Int?,
    override val durationType: String?,
    override val price: String?,
    override val ratedPrice: String?,
    override val durationRate: Float?,
) : OptionData
