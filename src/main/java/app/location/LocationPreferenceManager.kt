/*
 * Stores location data in the location DataStore: three LocationResult entries are saved as JSON
 * strings, and country and region are saved through their edit objects. Each write is its own
 * edit. Every save method logs and swallows its own exceptions. updateAll calls all five save
 * methods with null.
 */
package app.location

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.typography.ThemeDefaults
import com.sollebex.lib.banner.utils.Logger
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import locationdata.LocationResult

object LocationPreferenceManager {

    /**
     * The Context is resolved on first access by running the ThemeDefaults initializer, and every
     * later save reuses it.
     */
    private val contextProvider: Lazy<Context> = lazy(ThemeDefaults.appContextProvider) as Lazy<Context>
    private val loggerProvider: Lazy<Logger> = lazy(ThemeDefaults.appLoggerProvider) as Lazy<Logger>

    private val logger: Logger get() = loggerProvider.value

    /**
     * Each call is a separate edit that catches its own errors, so a failure in one is logged and
     * the remaining calls still run.
     */
    suspend fun updateAll() {
        try {
            saveLastLocation(null)
            saveCurrentLocation(null)
            saveLocation(null)
            saveCountry(null)
            saveRegion(null)
        } catch (e: Exception) {
            logger.error("LocationPreferenceManager") { "Failed to update location preferences" }
            logger.error("LocationPreferenceManager", null, e)
        }
    }

    suspend fun saveLocation(locationResult: LocationResult?) {
        try {
            // Null becomes a default LocationResult, so saveLocation(null) stores the same string
            // as saveLocation(LocationResult()). An encoding error is held in the Result instead
            // of being thrown.
            val json = runCatching { Json.encodeToString(locationResult ?: LocationResult()) }
            // If the fallback encoding of an empty LocationResult also throws, the edit is
            // abandoned and the catch below logs it.
            contextProvider.value.locationDataStore.edit {
                // An empty result is stored when encoding failed
                it[LocationPreferenceKeys.LOCATION] = json.getOrNull() ?: Json.encodeToString(LocationResult())
            }
        } catch (e: Exception) {
            logger.error("LocationPreferenceManager") { "Failed to save location preference" }
            logger.error("LocationPreferenceManager", null, e)
        }
    }

    suspend fun saveLastLocation(locationResult: LocationResult?) {
        try {
            val json = runCatching { Json.encodeToString(locationResult ?: LocationResult()) }
            contextProvider.value.locationDataStore.edit {
                // Same encoding and fallback as saveLocation, written under the last-location key
                // instead.
                it[LocationPreferenceKeys.LAST_LOCATION] = json.getOrNull() ?: Json.encodeToString(LocationResult())
            }
        } catch (e: Exception) {
            logger.error("LocationPreferenceManager") { "Failed to save location preference" }
            logger.error("LocationPreferenceManager", null, e)
        }
    }

    suspend fun saveCurrentLocation(locationResult: LocationResult?) {
        try {
            val json = runCatching { Json.encodeToString(locationResult ?: LocationResult()) }
            contextProvider.value.locationDataStore.edit {
                // Same pattern, for the current-location key.
                it[LocationPreferenceKeys.CURRENT_LOCATION] = json.getOrNull() ?: Json.encodeToString(LocationResult())
            }
        } catch (e: Exception) {
            logger.error("LocationPreferenceManager") { "Failed to save location preference" }
            logger.error("LocationPreferenceManager", null, e)
        }
    }

    suspend fun saveRegion(region: String?) {
        try {
            // The transform is a SaveRegionEdit instance, which receives the region unchanged,
            // null included.
            contextProvider.value.locationDataStore.edit(
                SaveRegionEdit(region)
            )
        } catch (e: Exception) {
            logger.error("LocationPreferenceManager") { "Failed to save location preference" }
            logger.error("LocationPreferenceManager", null, e)
        }
    }

    suspend fun saveCountry(country: String?) {
        try {
            // Country goes through SaveCountryEdit the same way region does.
            contextProvider.value.locationDataStore.edit(
                SaveCountryEdit(country)
            )
        } catch (e: Exception) {
            logger.error("LocationPreferenceManager") { "Failed to save location preference" }
            logger.error("LocationPreferenceManager", null, e)
        }
    }
}
