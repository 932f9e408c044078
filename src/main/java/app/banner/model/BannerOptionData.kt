/*
 * Holds one banner purchase option decoded by kotlinx.serialization, mapping snake_case JSON keys
 * such as trial_duration_type onto camelCase properties.
 */
package app.banner.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null; the class serial name
 * replaces the Kotlin name in its descriptor.
 */
@Serializable
@SerialName("com.example.lib.banner.data.model.BannerOptionData")
data class BannerOptionData(
    val duration: Int? = null,
    @SerialName("duration_type")
    val durationType: String? = null,
    val price: String? = null,
    @SerialName("rated_price")
    val ratedPrice: String? = null,
    @SerialName("duration_rate")
    val durationRate: Float? = null,
    @SerialName("trial_available")
    val trialAvailable: Boolean? = null,
    @SerialName("trial_duration")
    val trialDuration: Int? = null,
    @SerialName("trial_duration_type")
    val trialDurationType: String? = null
)
