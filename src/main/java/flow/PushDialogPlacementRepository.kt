/*
 * Keeps a push dialog placement as a long under PLACEMENT_KEY and a RemoteConfigSavedType ordinal
 * under SAVED_PLACEMENT_KEY, both in one PreferenceStore. The placement is read through
 * placementFlow, getState or emitValue, each built over dataStore.data. syncType, also reached
 * through emitWithTimeout, compares the stored ordinal with the incoming type. For the three
 * listed pairs it makes two dataStore.update calls: first one carrying the id for PLACEMENT_KEY,
 * then one that writes the new ordinal. Any other pair only logs.
 */
package flow

import app.ads2.RemoteConfigSavedType
import app.ads2.ResetSavedTypeAction
import app.ads2.SaveSavedTypeAction
import app.ads2.SaveSavedTypeFallbackAction
import app.ads2.SavedTypeAction
import app.review.IndexedFlow
import config.ConfigEntry
import extensions.firstValue
import extensions.update
import logging.LoggerHolder
import logging.RemoteConfigSync
import mapping.KeyedFlow
import prefs.PreferenceKeys
import storage.PreferenceStore
import kotlinx.coroutines.flow.Flow
import garrenex.ui.AppLogger

class PushDialogPlacementRepository(
    private val dataStore: PreferenceStore,
) : FlowSource {
    companion object {
        /**
         * The saved type is stored as an int ordinal, so its value must stay a valid index into
         * RemoteConfigSavedType.values().
         */
        val SAVED_PLACEMENT_KEY = PreferenceKeys.intKey("SAVED_PUSH_DIALOG_PLACEMENT")
        val PLACEMENT_KEY = PreferenceKeys.longKey("PUSH_DIALOG_PLACEMENT")
    }

    /**
     * Built once from the store's data with 0L and 5, while emitValue builds a separate flow with
     * 4.
     */
    val placementFlow: Flow<Long> = IndexedFlow(dataStore.data, PLACEMENT_KEY, 0L, 5)

    init {
        // Both instances are created without being kept.
        SavedTypeAction(dataStore, SAVED_PLACEMENT_KEY, null)
        ConfigEntry("push_dialog_placement", null, 23)
    }

    /**
     * The id goes unchanged into CollectorLambda, and emitWithTimeout passes its timeoutMs here.
     */
    suspend fun syncType(id: Long, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [PushDialogPlacement]====")
        // The stored number becomes an Int ordinal, so a value outside values()' range throws
        // before any branch runs.
        val savedSavedType = KeyedFlow(
            dataStore.data, SAVED_PLACEMENT_KEY, 0, 23
        ).firstValue()
            .toInt()
            .let { RemoteConfigSavedType.values()[it] }
        AppLogger.log("saved type -> ${savedSavedType.name}")
        AppLogger.log("new type -> $newSavedType")
        when {
            savedSavedType == RemoteConfigSavedType.REMOTE
                    && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.log("start updating")
                // In each writing branch, the placement update runs before the saved-type update.
                dataStore.update(CollectorLambda(id, dataStore, PLACEMENT_KEY, null))
                dataStore.update(
                    SaveSavedTypeAction(
                        newSavedType.ordinal,
                        dataStore,
                        SAVED_PLACEMENT_KEY,
                        null
                    )
                )
                AppLogger.log("==== END [PushDialogPlacement]====")
            }

            // Unlike the REMOTE-to-REMOTE branch, this one calls RemoteConfigSync.sync() before
            // writing and saves the ordinal with SaveSavedTypeFallbackAction.
            savedSavedType == RemoteConfigSavedType.DEFAULT
                    && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.e("REMOTE_CONFIG:")
                RemoteConfigSync.sync()
                dataStore.update(
                    CollectorLambda(id, dataStore, PLACEMENT_KEY, null)
                )
                dataStore.update(
                    SaveSavedTypeFallbackAction(
                        newSavedType.ordinal,
                        dataStore,
                        SAVED_PLACEMENT_KEY,
                        null
                    )
                )
                AppLogger.log("==== END [PushDialogPlacement]====")
            }

            // With both types DEFAULT, the id is still written and the ordinal goes through
            // ResetSavedTypeAction.
            savedSavedType == RemoteConfigSavedType.DEFAULT
                    && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")
                dataStore.update(
                    CollectorLambda(id, dataStore, PLACEMENT_KEY, null)
                )
                dataStore.update(
                    ResetSavedTypeAction(
                        newSavedType.ordinal,
                        dataStore,
                        SAVED_PLACEMENT_KEY,
                        null
                    )
                )
                AppLogger.log("==== END [PushDialogPlacement]====")
            }

            else -> {
                // Reached for any other pair, such as a saved REMOTE with a new DEFAULT, and
                // nothing is written.
                AppLogger.log("doesn't require updating...")
                AppLogger.log("==== END [PushDialogPlacement]====")
            }
        }
    }

    /** FlowSource's name for [placementFlow]. */
    override fun getState(): Flow<Long> = placementFlow

    /** FlowSource's name for [syncType]. */
    override suspend fun emitWithTimeout(timeoutMs: Long, newValue: RemoteConfigSavedType) =
        syncType(timeoutMs, newValue)

    /**
     * Returns the first value of a new flow for PLACEMENT_KEY built with 0L and 4, not of
     * placementFlow.
     */
    override suspend fun emitValue(): Any? {
        return PLACEMENT_KEY
            .let { IndexedFlow(dataStore.data, it, 0L, 4) }
            .firstValue()
    }
}
