package app.flow2

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The app-open ad settings of the remote config store (the preferences hub's second store,
 * [AppOpenConfigRepository]): the ad toggle and the throttling time, each with the source it was
 * saved from.
 */
interface AppOpenAdsSource {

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

    // The preferences hub (app.ads2.PreferencesHub, which implements every store's interface and
    // hands each call to its store) reads this store under these names. Its xxxEnabledFlow of each
    // store is the store's combined settings flow (the hub combines them into its own state); the
    // "last shown" names are the throttling time's, as the Long setter and the getter show.

    /** Both settings with their sources ([stateFlow]). */
    fun appOpenEnabledFlow(): Flow<*> = stateFlow

    /** The throttling time ([playFlow]). */
    fun appOpenLastShownFlow(): Flow<*> = playFlow

    /** The toggle ([sessionFlow]). */
    fun appOpenIntervalFlow(): Flow<*> = sessionFlow

    /** Stores the toggle ([showAd]). */
    suspend fun setAppOpenEnabled(value: Boolean, adapter: RemoteConfigSavedType): Any? = showAd(value, adapter)

    /** Stores the throttling time ([requestAd]). */
    suspend fun setAppOpenLastShown(value: Long, adapter: RemoteConfigSavedType): Any? = requestAd(value, adapter)

    /** The stored throttling time ([awaitReady]). */
    suspend fun getAppOpenLastShown(): Any? = awaitReady()
}
