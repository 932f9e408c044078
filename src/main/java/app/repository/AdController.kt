package app.repository

import ads.nativeplacement.NativeManualId
import app.ads7.AdIdProvider
import app.ads7.AdState
import kotlinx.coroutines.flow.Flow

/**
 * The native ads of one catalog list: a state per ad position, loaded while ads are enabled. It is
 * also the themes tab the native ads coordinator drives ([CacheRepository2]); those members are
 * this interface's under the coordinator's names.
 */
interface AdController : CacheRepository2 {

    /** The ad states, sorted by position. */
    val elements: Flow<List<AdIdProvider>>

    /** Starts placing ads where the content and the remote config allow them. */
    suspend fun enableAds()

    /** Starts loading the pending ad [id] names. */
    suspend fun loadElement(id: NativeManualId)

    /** Stores [info] as the state of the ad at [position]. */
    suspend fun updateElement(position: Int, info: AdIdProvider)

    /** Loads the failed ad [id] names again. */
    suspend fun retryElement(id: NativeManualId)

    /** Stops placing ads and drops their states. */
    suspend fun disableAds()

    override suspend fun refresh() = enableAds()

    override suspend fun clearAll() = disableAds()

    override suspend fun store(evbeRenId: NativeManualId) = loadElement(evbeRenId)

    override suspend fun enqueue(evbeRenId: NativeManualId) = retryElement(evbeRenId)

    override suspend fun handleEvent(eventType: Int, adState: AdState) = updateElement(eventType, adState)

    override fun stateFlow(): Flow<*> = elements
}
