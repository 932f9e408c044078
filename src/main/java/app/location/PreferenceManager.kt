/*
 * Stores strings and JSON-encoded lists in the "smart_news" preference store. Each load reads the
 * current snapshot with first() and looks up one key. List loads decode JSON and return an empty
 * list when the key is missing or decoding fails. Each save runs a DataStore edit with a writer
 * object holding the encoded text, and exceptions are logged, not rethrown.
 */
package app.location

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.typography.ThemeDefaults
import app.ui.lambdas.NoAdEvent
import com.sollebex.lib.banner.utils.Logger
import com.sollebex.lib.banner.utils.LoggerImpl
import inmemory.InMemoryItem
import jsonmeta.ConfigPayload
import jsonmeta.JsonMetaItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.SaveErrorMessage

object PreferenceManager {
    /**
     * Lazy, so the provider runs only when context is first used, and ThemeDefaults must be ready
     * before then.
     */
    private val contextLazy = lazy { ThemeDefaults.appContextProvider2() }
    private val loggerLazy = lazy { ThemeDefaults.appLoggerProvider2() }

    private val context: Context by contextLazy
    private val logger: Logger by loggerLazy

    /**
     * Returns null when the key has never been written.
     */
    suspend fun loadValue(key: String): String? =
        context.dataStore.data
            .map(NoAdEvent(5, null))
            .first().toPreferences()[PreferenceKeys.stringKey(key)]

    suspend fun loadPreferredList(): List<InMemoryItem> {
        val rawValue = context.dataStore.data
            .map(NoAdEvent(6, null))
            .first().toPreferences()[ListKeys.PREFERRED]
        // A stored value that is not a valid JSON list yields an empty list instead of an
        // exception, including an empty string left by a failed encode in saveStringList.
        return rawValue?.let { stored ->
            runCatching {
                Json.decodeFromString<List<InMemoryItem>>(stored) ?: throw NullPointerException("json is null")
            }.getOrDefault(emptyList())
        } ?: emptyList()
    }

    suspend fun putValue(key: String, value: String) {
        try {
            // edit suspends until the change is written, and KeyedPrefWriter receives the key and
            // value the write applies.
            context.dataStore.edit(
                KeyedPrefWriter(key, value)
            )
        } catch (e: Exception) {
            (logger as LoggerImpl).log("PreferenceManager", SaveErrorMessage)
            // Each failure is logged twice, first the fixed save message and then the exception,
            // and the caller sees no error.
            LocationHelper.logError(logger, "PreferenceManager", e)
        }
    }

    suspend fun loadAlternateList(): List<inmemory.InMemoryImpression> {
        val rawValue = context.dataStore.data
            .map(NoAdEvent(7, null))
            .first().toPreferences()[ListKeys.ALTERNATE]
        // Same fallback as loadPreferredList, reading the ALTERNATE key instead.
        return rawValue?.let { stored ->
            runCatching {
                Json.decodeFromString<List<inmemory.InMemoryImpression>>(stored) ?: throw NullPointerException("json is null")
            }.getOrDefault(emptyList())
        } ?: emptyList()
    }

    suspend fun saveStringList(list: List<InMemoryItem>) {
        try {
            // If encoding throws, an empty string goes to the writer and the save is not aborted.
            context.dataStore.edit(
                SaveStringListBody(
                    runCatching { Json.encodeToString<List<InMemoryItem>>(list) }
                        .getOrDefault(""),
                    null
                )
            )
        } catch (e: Exception) {
            (logger as LoggerImpl).log("PreferenceManager", SaveErrorMessage)
            LocationHelper.logError(logger, "PreferenceManager", e)
        }
    }

    suspend fun saveItems(list: ArrayList<inmemory.InMemoryImpression>) {
        try {
            // Works like saveStringList for the impression list, so an encode failure again stores
            // an empty string.
            context.dataStore.edit(
                SaveItemsBody(
                    runCatching { Json.encodeToString<List<inmemory.InMemoryImpression>>(list) }
                        .getOrDefault(""),
                    null
                )
            )
        } catch (e: Exception) {
            (logger as LoggerImpl).log("PreferenceManager", SaveErrorMessage)
            LocationHelper.logError(logger, "PreferenceManager", e)
        }
    }

    suspend fun saveConfig(config: ConfigPayload) {
        try {
            // The payload is encoded as a List<JsonMetaItem>, so it is stored as a JSON array.
            context.dataStore.edit(
                SaveConfigBody(
                    runCatching { Json.encodeToString<List<JsonMetaItem>>(config) }
                        .getOrDefault(""),
                    null
                )
            )
        } catch (e: Exception) {
            (logger as LoggerImpl).log("PreferenceManager", SaveErrorMessage)
            LocationHelper.logError(logger, "PreferenceManager", e)
        }
    }
}
