/*
 * Fetches location data from a URL the caller supplies, in three variants. Each variant decodes a
 * different JSON response type with apiJson and converts it through a LocationMapper built with a
 * different number. Each variant keeps its last result in its own private field and returns that
 * without a request while it is non-null and bypassCache is false. The request runs on
 * Dispatchers.IO. Any decoding or I/O failure is logged as a LocationRequestFailed event and
 * yields null. The cache fields are plain vars, so two concurrent callers may both fetch, and the
 * last write wins.
 */
package app.location2

import com.sollebex.lib.banner.utils.Logger
import com.sollebex.lib.banner.utils.LoggerImpl
import inmemory.LocationRepository
import jsonconfig.apiJson
import jsonmeta.GeoIpResponse
import jsonmeta.LocationResponse
import jsonmeta.RegionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.decodeFromStream
import locationdata.LocationResult
import logevents.LocationRequestFailed
import mapping.LocationMapper
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL

class LocationRepositoryImpl(logger: LoggerImpl) : LocationRepository {
    /**
     * The constructor takes a LoggerImpl, but the field is typed as the Logger interface, which
     * the methods use for debug, logEvent and error.
     */
    private val logger: Logger = logger
    private var locationCache: LocationResult? = null
    private var ipCache: LocationResult? = null
    private var geoCache: LocationResult? = null

    override suspend fun fetchLocation(url: String, bypassCache: Boolean): LocationResult? {
        // A stored null never counts as cached, so after a failed fetch the next call requests
        // again. With bypassCache set to true, a fresh request is made, and its result replaces
        // the stored one even when it is null.
        if (locationCache != null && !bypassCache) {
            return locationCache
        } else {
            val location = URL(url)
            val deferred = LocationMapper(0)
            
            // withContext suspends the caller while the blocking connect and read run on the IO
            // dispatcher, then resumes with the value of the lambda.
            val result = kotlinx.coroutines.withContext(Dispatchers.IO) {
                logger.debug("LocationRepositoryImpl", "Location request by IP: $location")
                val connection = location.openConnection() as HttpURLConnection
                val decoded = try {
                    val stream = connection.inputStream
                    val bufferedStream = BufferedInputStream(stream)
                    apiJson.decodeFromStream<LocationResponse>(bufferedStream)
                } catch (e: kotlinx.serialization.SerializationException) {
                    logger.logEvent("LocationRepositoryImpl", LocationRequestFailed)
                    // return@withContext leaves only the lambda, so null becomes result, skips the
                    // mapping below and is still written to locationCache.
                    return@withContext null
                } catch (e: Exception) {
                    logger.logEvent("LocationRepositoryImpl", LocationRequestFailed)
                    logger.error("LocationRepositoryImpl", null, e)
                    return@withContext null
                } finally {
                    // Runs on success and on both catch paths, before mapping; by then decoding
                    // has already read the response body.
                    connection.disconnect()
                }
                deferred.map(decoded)
            }
            
            locationCache = result
            return result
        }
    }

    override suspend fun fetchGeoIp(url: String, bypassCache: Boolean): LocationResult? {
        // Follows the same flow as fetchLocation, but decodes a GeoIpResponse and stores the
        // result in geoCache.
        if (geoCache != null && !bypassCache) {
            return geoCache
        } else {
            val location = URL(url)
            val deferred = LocationMapper(1)
            
            val result = kotlinx.coroutines.withContext(Dispatchers.IO) {
                logger.debug("LocationRepositoryImpl", "Location request by IP: $location")
                val connection = location.openConnection() as HttpURLConnection
                val decoded = try {
                    val stream = connection.inputStream
                    val bufferedStream = BufferedInputStream(stream)
                    apiJson.decodeFromStream<GeoIpResponse>(bufferedStream)
                } catch (e: kotlinx.serialization.SerializationException) {
                    logger.logEvent("LocationRepositoryImpl", LocationRequestFailed)
                    return@withContext null
                } catch (e: Exception) {
                    logger.logEvent("LocationRepositoryImpl", LocationRequestFailed)
                    logger.error("LocationRepositoryImpl", null, e)
                    return@withContext null
                } finally {
                    connection.disconnect()
                }
                deferred.map(decoded)
            }
            
            geoCache = result
            return result
        }
    }

    override suspend fun fetchRegion(url: String, bypassCache: Boolean): LocationResult? {
        // Region results are held in ipCache, a field that no other method reads or writes.
        if (ipCache != null && !bypassCache) {
            return ipCache
        } else {
            val location = URL(url)
            val deferred = LocationMapper(2)
            
            val result = kotlinx.coroutines.withContext(Dispatchers.IO) {
                logger.debug("LocationRepositoryImpl", "Location request by IP: $location")
                val connection = location.openConnection() as HttpURLConnection
                val decoded = try {
                    val stream = connection.inputStream
                    val bufferedStream = BufferedInputStream(stream)
                    // Decodes a RegionResponse; the mapper built with 2 turns it into the shared
                    // LocationResult type.
                    apiJson.decodeFromStream<RegionResponse>(bufferedStream)
                } catch (e: kotlinx.serialization.SerializationException) {
                    logger.logEvent("LocationRepositoryImpl", LocationRequestFailed)
                    return@withContext null
                } catch (e: Exception) {
                    logger.logEvent("LocationRepositoryImpl", LocationRequestFailed)
                    logger.error("LocationRepositoryImpl", null, e)
                    return@withContext null
                } finally {
                    connection.disconnect()
                }
                deferred.map(decoded)
            }
            
            // As in the other two methods, a failed request stores null here and clears any
            // earlier result.
            ipCache = result
            return result
        }
    }
}
