package jsonmeta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The ad publisher's look-up answer (ads.publisher.example/i). */
@Serializable
data class LocationResponse(
    val countryCode: String? = null,
    val region: String? = null,
)

/** The ipinfo.io answer (ipinfo.io/json): country is the ISO code. */
@Serializable
data class GeoIpResponse(
    val country: String? = null,
    val region: String? = null,
)

/** The ipwho.is answer; success is false when the address could not be placed. */
@Serializable
data class RegionResponse(
    val success: Boolean = true,
    @SerialName("country_code") val countryCode: String? = null,
    val region: String? = null,
)
