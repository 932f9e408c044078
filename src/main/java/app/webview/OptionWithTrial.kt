/*
 * OptionData that adds trial details. trialAvailable is a non-null flag, while the trial duration
 * and its type may both be null.
 */
package app.webview

data class OptionWithTrial(
    override val productId: String,
    override val duration: Int?,
    override val durationType: String?,
    override val price: String?,
    override val ratedPrice: String?,
    override val durationRate: Float?,
    val trialAvailable: Boolean,
    val trialDuration: Int?,
    val trialDurationType: String?,
) : OptionData
