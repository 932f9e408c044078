package app.review

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The review prompt and premium icon settings of the remote config store (the preferences hub's
 * sixth store, [ReviewPromptSettings]) under the names app.ads2.PreferencesHub calls; [Store]
 * extends this. Keys: `show_review_request` (synced), `show_review_request_main_screen`
 * (config; stored as "enabled", read as "last update"), `premium_content_icon` (last update) and
 * `premium_content_icon_for_rewarded` (refresh). [contentEnabledFlow] is the store's combined
 * settings flow.
 */
interface ContentSource {

    private val store: Store get() = this as Store

    /** All four settings with their keys and saved types ([Store.stateFlow]). */
    fun contentEnabledFlow(): Flow<*> = store.stateFlow()

    /** `show_review_request`. */
    fun contentSyncedFlow(): Flow<*> = store.countFlow()

    /** `show_review_request_main_screen`. */
    fun contentConfigFlow(): Flow<*> = store.itemsFlow()

    /** `premium_content_icon`. */
    fun contentLastUpdateFlow(): Flow<*> = store.flagsFlow()

    /** `premium_content_icon_for_rewarded`. */
    fun contentRefreshFlow(): Flow<*> = store.valuesFlow()

    suspend fun getContentSynced(): Any? = store.clear()

    suspend fun getContentLastUpdate(): Any? = store.loadAll()

    suspend fun setContentSynced(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.setFlag(value, adapter)

    suspend fun setContentEnabled(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.replaceFlag(value, adapter)

    suspend fun setContentLastUpdate(value: Long, adapter: RemoteConfigSavedType): Any? = store.insertItem(value, adapter)

    suspend fun setContentRefreshInterval(value: Long, adapter: RemoteConfigSavedType): Any? = store.removeItem(value, adapter)
}
