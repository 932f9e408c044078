package locationdata

import kotlinx.serialization.Serializable

/** Where one look-up places the device: its country code (ISO 3166-1 alpha-2) and region. */
@Serializable
data class LocationResult(
    val countryCode: String? = null,
    val region: String? = null,
)
