package inmemory

import locationdata.LocationResult

/**
 * The three look-ups that place the device by its address; each keeps its last answer and asks
 * again only when [bypassCache] is set or nothing is kept. A failed look-up gives null.
 */
interface LocationRepository {
    suspend fun fetchLocation(url: String, bypassCache: Boolean): LocationResult?

    suspend fun fetchGeoIp(url: String, bypassCache: Boolean): LocationResult?

    suspend fun fetchRegion(url: String, bypassCache: Boolean): LocationResult?
}
