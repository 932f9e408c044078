package app.flow2

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The app-open ad settings of the remote config store (the preferences hub's second store,
 * [AppOpenConfigRepository]): the ad toggle and the throttling time, each with the source it was
 * saved from.
 */
interface AppOpenAdsSource : AppOpenAdsPreferences {

    /** The stored toggle (false until one is stored). */
    val sessionFlow: Flow<Boolean>

    /** The stored throttling time in seconds (300 until one is stored). */
    val playFlow: Flow<Long>

    /** Each setting with its key and saved type, for the remote config state. */
    val stateFlow: Flow<*>

    /** The stored throttling time, read once. */
    suspend fun awaitReady(): Long

    /** Stores the throttling time [interval] coming from [newSavedType]. */
    suspend fun requestAd(interval: Long, newSavedType: RemoteConfigSavedType)

    /** Stores the toggle [enabled] coming from [newSavedType]. */
    suspend fun showAd(enabled: Boolean, newSavedType: RemoteConfigSavedType)
}
