/*
 * Works out the user's country from three IP lookups, the SIM card and the device locale, and
 * keeps each result in its own field. updateLocation runs all lookups in parallel on the IO
 * dispatcher, then persists every value through LocationPreferenceManager and logs a summary. The
 * IP results are read in a fixed priority order, while the SIM and locale getters serve their
 * cached value unless override is true.
 */
package app.region

import android.content.Context
import android.telephony.TelephonyManager
import com.sollebex.lib.banner.utils.Logger
import com.sollebex.lib.banner.utils.LoggerImpl
import core.ConfigSource
import locationdata.LocationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import app.location.LocationPreferenceManager

class RegionDetector(private val coreComponent: ConfigSource, private val applicationContext: Context, logger: LoggerImpl) : LocationProvider {
    private val logger: Logger = logger
    /**
     * These three stay null until updateLocation assigns them, and readers check them in
     * declaration order.
     */
    private var adsLocation: LocationResult? = null
    private var geoIpLocation: LocationResult? = null
    private var ipInfoLocation: LocationResult? = null
    private var simCountryCode: String? = null
    private var regionCountryCode: String? = null

    fun getIpCountryCode(): String? {
        // Priority is ads, then geoIp, then ipInfo; e.g. with adsLocation null and geoIpLocation
        // holding "DE", this returns "DE", and it returns null when all three are null.
        return (this.adsLocation ?: this.geoIpLocation ?: this.ipInfoLocation)?.countryCode
    }

    fun getRegionCountryCode(override: Boolean): String? {
        if (this.regionCountryCode != null && !override) {
            return this.regionCountryCode
        }
        // Only the first preferred locale counts, and with override true the cached value is
        // replaced on every call.
        this.regionCountryCode = applicationContext.resources.configuration.locales[0].country.uppercase()
        return this.regionCountryCode
    }

    fun getSimCountryCode(override: Boolean): String? {
        if (this.simCountryCode != null && !override) {
            return this.simCountryCode
        }

        // The safe cast yields null instead of throwing when the service is unavailable.
        val telephonyManager =
            applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        val simCountryCode = telephonyManager?.simCountryIso

        // A null result is cached as null, so the next non-override call queries the
        // TelephonyManager again.
        this.simCountryCode = simCountryCode?.uppercase()
        return this.simCountryCode
    }

    public override suspend fun updateLocation() {
        // Query all location sources in parallel and wait for every one of them
        withContext(Dispatchers.IO) {
            // If any of the four tasks throws, the exception propagates out of withContext, so
            // nothing below is saved or logged.
            awaitAll(
                async {
                    adsLocation = coreComponent.locationRepository.value.fetchLocation(
                        System.getProperty("themify.server", "https://") + "ads.publisher.example/i",
                        true
                    )
                },
                async {
                    geoIpLocation = coreComponent.locationRepository.value.fetchRegion(
                        System.getProperty("themify.server", "https://") + "ipwho.is/",
                        true
                    )
                },
                async {
                    ipInfoLocation = coreComponent.locationRepository.value.fetchGeoIp(
                        System.getProperty("themify.server", "https://") + "ipinfo.io/json",
                        true
                    )
                },
                async {
                    // Passing true forces both codes to be re-read rather than served from cache.
                    getSimCountryCode(true)
                    getRegionCountryCode(true)
                }
            )
        }
        // Uses the same priority chain as getIpCountryCode, so region and countryCode come from
        // the same result.
        val location: LocationResult? = this.adsLocation ?: this.geoIpLocation ?: this.ipInfoLocation
        val region: String = location?.region ?: ""
        val countryCode: String? = this.getIpCountryCode()
        // Each source is saved separately, even when its lookup produced null.
        LocationPreferenceManager.saveLastLocation(this.adsLocation)
        LocationPreferenceManager.saveCurrentLocation(this.geoIpLocation)
        LocationPreferenceManager.saveLocation(this.ipInfoLocation)
        LocationPreferenceManager.saveCountry(this.simCountryCode)
        LocationPreferenceManager.saveRegion(this.regionCountryCode)
        (logger as LoggerImpl).log(
            "Region", "User location is updated: " +
                    "\n" +
                    "countryCode[IP]=" + countryCode +
                    "\n" +
                    "countryCode[SIM]=" + this.simCountryCode +
                    "\n" +
                    "countryCode[REG]=" + this.regionCountryCode +
                    "\n" +
                    "region=" + region +
                    ""
        )
    }
}
