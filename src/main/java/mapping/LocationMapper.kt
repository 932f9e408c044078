package mapping

import jsonmeta.GeoIpResponse
import jsonmeta.LocationResponse
import jsonmeta.RegionResponse
import locationdata.LocationResult

/**
 * Turns one look-up answer into a LocationResult; [kind] names the answer: 0 the ad publisher's,
 * 1 ipinfo.io's, 2 ipwho.is's (null when it could not place the address).
 */
class LocationMapper(private val kind: Int) {

    fun map(response: Any): LocationResult? = when (kind) {
        0 -> (response as LocationResponse).let { LocationResult(it.countryCode, it.region) }
        1 -> (response as GeoIpResponse).let { LocationResult(it.country, it.region) }
        else -> (response as RegionResponse).takeIf { it.success }?.let { LocationResult(it.countryCode, it.region) }
    }
}
