package app.flow2

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The app-open ad settings of the remote config store (the preferences hub's second store,
 * [AppOpenConfigRepository]) under the names app.ads2.PreferencesHub calls; [AppOpenAdsSource]
 * extends this.
 */
interface AppOpenAdsPreferences {

    private val store: AppOpenAdsSource get() = this as AppOpenAdsSource

    // The preferences hub (app.ads2.PreferencesHub, which implements every store's interface and
    // hands each call to its store) reads this store under these names. Its xxxEnabledFlow of each
    // store is the store's combined settings flow (the hub combines them into its own state); the
    // "last shown" names are the throttling time's, as the Long setter and the getter show.

    /** Both settings with their sources ([AppOpenAdsSource.stateFlow]). */
    fun appOpenEnabledFlow(): Flow<*> = store.stateFlow

    /** The throttling time ([AppOpenAdsSource.playFlow]). */
    fun appOpenLastShownFlow(): Flow<*> = store.playFlow

    /** The toggle ([AppOpenAdsSource.sessionFlow]). */
    fun appOpenIntervalFlow(): Flow<*> = store.sessionFlow

    /** Stores the toggle ([AppOpenAdsSource.showAd]). */
    suspend fun setAppOpenEnabled(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.showAd(value, adapter)

    /** Stores the throttling time ([AppOpenAdsSource.requestAd]). */
    suspend fun setAppOpenLastShown(value: Long, adapter: RemoteConfigSavedType): Any? = store.requestAd(value, adapter)

    /** The stored throttling time ([AppOpenAdsSource.awaitReady]). */
    suspend fun getAppOpenLastShown(): Any? = store.awaitReady()
}
