/*
 * Stores a premium strip on/off flag and an int saved-type ordinal in a Preferences DataStore. It
 * exposes the flag alone and joined with the saved type as flows. syncSavedType reads the current
 * saved type and, for each of three (saved, new) pairs, writes the flag and then a saved-type
 * action. Any other pair leaves storage untouched. The PremiumStripSource overrides only delegate
 * to these members.
 */
package premium.strip

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import app.ads2.RemoteConfigSavedType
import app.ads2.ResetSavedTypeAction
import app.ads2.SaveSavedTypeAction
import app.ads2.SaveSavedTypeFallbackAction
import app.ads2.showPremiumStripFlow
import app.debug.banner.FlowUtils
import app.debug.banner.awaitValue
import app.debug.banner.runAction
import app.sync5.flowOnIO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.LoggerHolder
import logging.RemoteConfigSync
import garrenex.ui.AppLogger

internal class PremiumStripRepository(
    private val dataStore: DataStore<Preferences>
) : PremiumStripSource {

    /**
     * Each access builds a new mapped flow over the DataStore data, and a flag never written reads
     * as false.
     */
    val storedFlow: Flow<Boolean>
        get() = dataStore.data
            .map { it[key] ?: false }

    /**
     * Built once per repository, joining the stored flag with the saved-type flow read under
     * savedKey.
     */
    private val premiumStripFlow = FlowUtils.combineFlows(
        flow = storedFlow,
        flow2 = dataStore.showPremiumStripFlow(
            preference = savedKey
        ),
        tag = "premium_strip"
    ).flowOnIO()

    val flow: Flow<Triple<String, Boolean, Int>>
        get() = premiumStripFlow

    suspend fun syncSavedType(
        enabled: Boolean,
        newSavedType: RemoteConfigSavedType
    ) {
        AppLogger.log("==== START [PremiumStripEnabled]====")
        // A missing saved type counts as DEFAULT. The stored int is used as an index into
        // values(), so reordering the enum entries changes what stored numbers mean, and a number
        // outside the range throws.
        val savedType = RemoteConfigSavedType.values()[
            awaitValue(dataStore.data.map {
                it[savedKey] ?: RemoteConfigSavedType.DEFAULT.ordinal
            })
        ]
        AppLogger.log(
            "saved type -> ${savedType.name} " +
                    "new type -> $newSavedType"
        )
        // REMOTE stays REMOTE: write the new flag and save REMOTE again.
        if (
            savedType == RemoteConfigSavedType.REMOTE &&
            newSavedType == RemoteConfigSavedType.REMOTE
        ) {
            AppLogger.log(
                "savedType == RemoteConfigSavedType.REMOTE " +
                        "&& newSavedType == RemoteConfigSavedType.REMOTE"
            )
            AppLogger.log("start updating")
            dataStore.runAction(RemoteConfigFlow(enabled = enabled, preference = key))
            dataStore.runAction(SaveSavedTypeAction(
                savedType = newSavedType,
                preference = savedKey,
            ))
            AppLogger.log("==== END [PremiumStripEnabled]====")
            return
        }
        // First switch from DEFAULT to REMOTE: this also triggers a remote config fetch, then
        // writes the flag and saves the type through the fallback action rather than
        // SaveSavedTypeAction.
        if (
            savedType == RemoteConfigSavedType.DEFAULT &&
            newSavedType == RemoteConfigSavedType.REMOTE
        ) {
            AppLogger.log(
                "savedType == RemoteConfigSavedType.DEFAULT " +
                        "&& newSavedType == RemoteConfigSavedType.REMOTE"
            )
            LoggerHolder.logger.tag("REMOTE_CONFIG:")
            RemoteConfigSync.fetchForLoad()
            dataStore.runAction(RemoteConfigFlow(enabled = enabled, preference = key))
            dataStore.runAction(SaveSavedTypeFallbackAction(
                savedType = newSavedType,
                preference = savedKey,
            ))
            AppLogger.log("==== END [PremiumStripEnabled]====")
            return
        }
        // DEFAULT stays DEFAULT: write the flag and reset the saved type to DEFAULT.
        if (
            savedType == RemoteConfigSavedType.DEFAULT &&
            newSavedType == RemoteConfigSavedType.DEFAULT
        ) {
            AppLogger.log(
                "savedType == RemoteConfigSavedType.DEFAULT " +
                        "&& newSavedType == RemoteConfigSavedType.DEFAULT"
            )
            AppLogger.log("start updating")
            dataStore.runAction(RemoteConfigFlow(enabled = enabled, preference = key))
            dataStore.runAction(ResetSavedTypeAction(
                savedType = RemoteConfigSavedType.DEFAULT,
                preference = savedKey,
            ))
            AppLogger.log("==== END [PremiumStripEnabled]====")
            return
        }
        // Any other pair, such as REMOTE saved with DEFAULT new, ends here and writes nothing, so
        // a default value never replaces a stored remote one.
        AppLogger.log("doesn't require updating...")
        AppLogger.log("==== END [PremiumStripEnabled]====")
    }

    /** The stored flag (PremiumStripSource's name for [storedFlow]). */
    override fun getUiState(): Flow<Boolean> = storedFlow

    /** The flag with its saved type (PremiumStripSource's name for [flow]). */
    override fun getEvents(): Flow<Triple<String, Boolean, Int>> = flow

    /** PremiumStripSource's name for [syncSavedType]. */
    override suspend fun process(hint: Boolean, stage: RemoteConfigSavedType) = syncSavedType(hint, stage)

    companion object {

        // Holds the RemoteConfigSavedType ordinal, not its name.
        private val savedKey = intPreferencesKey("SAVED_PREMIUM_STRIP")

        // The flag itself, which storedFlow reads and each of the three updating branches writes.
        private val key = booleanPreferencesKey("PREMIUM_STRIP")
    }
}
