/*
 * Stores the keep-screen-on flag in a preferences DataStore together with the
 * RemoteConfigSavedType that last wrote it, and exposes both as flows. collect decides whether an
 * incoming value may replace the stored one by comparing the stored source with the incoming one.
 * A REMOTE value replaces a saved DEFAULT or REMOTE, while a DEFAULT value replaces only a saved
 * DEFAULT. Once a remote value is stored, later default values are therefore skipped.
 */
package flow2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.LoggerHolder
import logging.RemoteConfigSync
import garrenex.ui.AppLogger

class KeepScreenOnRepository(private val dataStore: DataStore<Preferences>) : StreamProcessor {
    companion object {
        /**
         * Holds the enum's ordinal, so reordering RemoteConfigSavedType changes how previously
         * saved data is read.
         */
        private val savedKeepScreenOnKey = intPreferencesKey("SAVED_KEEP_SCREEN_ON")
        private val keepScreenOnKey = booleanPreferencesKey("KEEP_SCREEN_ON")
    }

    /**
     * A missing key reads as false.
     */
    override fun getContext(): kotlinx.coroutines.flow.Flow<Boolean> = dataStore.data
        .map { it[keepScreenOnKey] ?: false }

    // Current value together with the source it was stored from.
    override fun getFlowContext(): kotlinx.coroutines.flow.Flow<Pair<String, String>> = combine(
        getContext(),
        flow {
            // Both inputs derive from the same DataStore, so a single write can trigger combine
            // twice. distinctUntilChanged drops the repeated pair, for example ("keep_screen_on",
            // "true (REMOTE)").
            emitAll(
                dataStore.data.map {
                    // A missing source key reads as DEFAULT, and an ordinal outside the enum's
                    // range throws ArrayIndexOutOfBoundsException.
                    RemoteConfigSavedType.values()[it[savedKeepScreenOnKey] ?: RemoteConfigSavedType.DEFAULT.ordinal]
                }
            )
        }
    ) { value, savedType -> "keep_screen_on" to "$value ($savedType)" }
        .distinctUntilChanged()

    override suspend fun collect(value: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.t("==== START [KeepScreenOn]====")

        // first() takes one snapshot of the stored source and then stops collecting.
        val savedType = RemoteConfigSavedType.values()[
            dataStore.data
                .map { it[savedKeepScreenOnKey] ?: RemoteConfigSavedType.DEFAULT.ordinal }
                .first()
        ]
        // The messages are built but not logged.
        StringBuilder("saved type -> ").append(savedType.name)
        StringBuilder("new type -> ").append(newSavedType)

        when {
            // Remote over remote means a fresh remote value refreshes the stored one.
            savedType == RemoteConfigSavedType.REMOTE &&
                    newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.t("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.t("start updating")
                // The value and its source type are written together in one edit.
                dataStore.edit {
                    it[keepScreenOnKey] = value
                    it[savedKeepScreenOnKey] = newSavedType.ordinal
                }
                AppLogger.t("==== END [KeepScreenOn]====")
            }

            // Default over remote marks the first switch from the built-in value to a remote one,
            // and a remote config sync is attempted before the write.
            savedType == RemoteConfigSavedType.DEFAULT &&
                    newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.t("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.e("REMOTE_CONFIG:")
                RemoteConfigSync.trySync()
                dataStore.edit {
                    it[keepScreenOnKey] = value
                    it[savedKeepScreenOnKey] = newSavedType.ordinal
                }
                AppLogger.t("==== END [KeepScreenOn]====")
            }

            savedType == RemoteConfigSavedType.DEFAULT &&
                    newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.t("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.t("start updating")
                dataStore.edit {
                    it[keepScreenOnKey] = value
                    // Equal to newSavedType in this branch, so the stored source stays DEFAULT.
                    it[savedKeepScreenOnKey] = RemoteConfigSavedType.DEFAULT.ordinal
                }
                AppLogger.t("==== END [KeepScreenOn]====")
            }

            else -> {
                // Reached for a saved REMOTE with an incoming DEFAULT, so a default never
                // overwrites a remote value, and also for any other pair of types.
                AppLogger.t("doesn't require updating...")
                AppLogger.t("==== END [KeepScreenOn]====")
            }
        }
    }
}
