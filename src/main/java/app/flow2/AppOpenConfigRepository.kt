/*
 * Persists two app-open ad settings, an on/off toggle and a Long throttling time, in one
 * Preferences DataStore, each paired with an int key holding a RemoteConfigSavedType ordinal that
 * records what kind of value was last stored. Readers get the values as flows, and stateFlow joins
 * each value with its saved-type flow and a remote-config flow. The two writers, showAd and
 * requestAd, first read the stored saved type, then use the pair of stored and new types to pick
 * which actions to run, if any.
 */
package app.flow2

import app.review.IndexedFlow
import app.ads2.AdsFlowLambda
import app.ads2.SavedTypeAction as PreferenceFlowCollector
import app.ads2.RemoteConfigSavedType
import app.ads2.ResetSavedTypeAction
import app.ads2.SaveSavedTypeAction
import app.ads2.SaveSavedTypeFallbackAction
import app.debug.banner.FlowUtils
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import app.flow2.StoreValueAction as ApplyDecisionLambda
import app.flow2.StoreValueAction as ApplyDecisionLambdaB
import kotlinx.coroutines.flow.flow as FlowAdapter
import logging.LoggerHolder
import logging.RemoteConfigSync
import prefs.PreferenceKeys
import garrenex.ui.AppLogger

/**
 * Every read and every write in this class goes through the single dataStore passed in here.
 */
class AppOpenConfigRepository(
    private val dataStore: DataStore<Preferences>
) : AppOpenAdsSource {

    /**
     * The getter builds a new IndexedFlow on every access, over the toggle key with false as its
     * fallback argument.
     */
    override val sessionFlow: Flow<Boolean>
        get() = IndexedFlow(
            dataStore.data,
            appOpenToggleKey,
            false,
            26
        )

    /**
     * Built the same way as sessionFlow, over the throttling key with 300L as the fallback;
     * awaitReady reads the same key with the same fallback.
     */
    override val playFlow: Flow<Long>
        get() = IndexedFlow(
            dataStore.data,
            appOpenThrottlingKey,
            300L,
            27
        )

    /**
     * Assigned once at construction, so it holds the sessionFlow and playFlow instances made at
     * that moment. Each inner combine joins one setting's value flow, a flow that runs
     * SavedTypeAction on that setting's saved-type key, and a RemoteConfigFlow for the named
     * parameter. The outer combine merges the two groups through AdsFlowLambda into a Pair.
     */
    override val stateFlow: Flow<Pair<Any?, Any?>> =
        FlowUtils.combine(
            FlowUtils.combine(
                sessionFlow,
                FlowAdapter(
                    PreferenceFlowCollector(
                        dataStore = dataStore,
                        key = savedTypeToggleKey,
                        null
                    )
                ),
                RemoteConfigFlow("app_open_ad", null, 0)
            ),
            FlowUtils.combine(
                playFlow,
                FlowAdapter(
                    PreferenceFlowCollector(
                        dataStore = dataStore,
                        key = savedTypeThrottlingKey,
                        null
                    )
                ),
                RemoteConfigFlow("app_open_ad_throttling_time", null, 1)
            ),
            AdsFlowLambda(argCount = 1, null)
        )

    /**
     * Suspends until the throttling flow emits once and returns that first value.
     */
    override suspend fun awaitReady(): Long =
        FlowUtils.first(
            IndexedFlow(
                dataStore.data,
                appOpenThrottlingKey,
                300L,
                25
            )
        )

    /**
     * Stores interval under the throttling key, guarded by the throttling saved type. For example,
     * stored DEFAULT with new REMOTE syncs remote config and then writes. Stored REMOTE with new
     * DEFAULT matches no write case and leaves the store unchanged, so a value saved as REMOTE is
     * not replaced by a DEFAULT one.
     */
    override suspend fun requestAd(interval: Long, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [AppOpenThrottlingTime]====")
        // The stored int is used directly as an index into values(), so it must be a valid
        // ordinal; an out-of-range number throws instead of falling back to DEFAULT.
        val savedType = RemoteConfigSavedType.values()[FlowUtils.first(
            IndexedFlow(
                dataStore.data,
                savedTypeThrottlingKey,
                RemoteConfigSavedType.DEFAULT.ordinal,
                23
            )
        )]
        AppLogger.log("saved type -> ${savedType.name} new type -> $newSavedType")
        when {
            // REMOTE over REMOTE: the new interval replaces the old one, and SaveSavedTypeAction
            // records the saved type.
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.log("start updating")
                // The value and the saved type are written in two separate edit calls, value
                // first, not in one transaction.
                FlowUtils.edit(
                    dataStore,
                    ApplyDecisionLambda(
                        newValue = interval,
                        dataStore = dataStore,
                        key = appOpenThrottlingKey,
                        null
                    )
                )
                FlowUtils.edit(
                    dataStore,
                    SaveSavedTypeAction(
                        savedType = newSavedType.ordinal,
                        dataStore = dataStore,
                        key = savedTypeThrottlingKey,
                        null
                    )
                )
                AppLogger.log("==== END [AppOpenThrottlingTime]====")
            }

            // DEFAULT to REMOTE is the only case that logs an error line and calls
            // RemoteConfigSync.sync(), and it does so before either write.
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.instance.e("REMOTE_CONFIG:")
                RemoteConfigSync.sync()
                FlowUtils.edit(
                    dataStore,
                    ApplyDecisionLambda(
                        newValue = interval,
                        dataStore = dataStore,
                        key = appOpenThrottlingKey,
                        null
                    )
                )
                // This case records the saved type with SaveSavedTypeFallbackAction rather than
                // the SaveSavedTypeAction used for REMOTE over REMOTE.
                FlowUtils.edit(
                    dataStore,
                    SaveSavedTypeFallbackAction(
                        savedType = newSavedType.ordinal,
                        dataStore = dataStore,
                        key = savedTypeThrottlingKey,
                        null
                    )
                )
                AppLogger.log("==== END [AppOpenThrottlingTime]====")
            }

            // DEFAULT over DEFAULT still writes the interval, and it records the saved type
            // through ResetSavedTypeAction.
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")
                FlowUtils.edit(
                    dataStore,
                    ApplyDecisionLambda(
                        newValue = interval,
                        dataStore = dataStore,
                        key = appOpenThrottlingKey,
                        null
                    )
                )
                FlowUtils.edit(
                    dataStore,
                    ResetSavedTypeAction(
                        savedType = newSavedType.ordinal,
                        dataStore = dataStore,
                        key = savedTypeThrottlingKey,
                        null
                    )
                )
                AppLogger.log("==== END [AppOpenThrottlingTime]====")
            }
            else -> {
                // Reached for every pair not matched above, including stored REMOTE with new
                // DEFAULT; no edit is made.
                AppLogger.log("doesn't require updating...")
                AppLogger.log("==== END [AppOpenThrottlingTime]====")
                return@requestAd
            }
        }
    }

    /**
     * Does for the toggle what requestAd does for the throttling time, using the same decision
     * table. It reads and writes savedTypeToggleKey, so the toggle and the throttling time each
     * track their own saved type.
     */
    override suspend fun showAd(enabled: Boolean, newSavedType: RemoteConfigSavedType) {
        AppLogger.log("==== START [AppOpenAdEnabled]====")
        // Same ordinal lookup as in requestAd: the DEFAULT ordinal is the fallback argument, and
        // an out-of-range stored int throws.
        val savedType = RemoteConfigSavedType.values()[FlowUtils.first(
            IndexedFlow<Int>(
                dataStore.data,
                savedTypeToggleKey,
                RemoteConfigSavedType.DEFAULT.ordinal,
                23
            )
        )]
        AppLogger.log("saved type -> ${savedType.name} new type -> $newSavedType")
        when {
            savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
                AppLogger.log("start updating")
                // ApplyDecisionLambdaB is an alias of the same StoreValueAction as
                // ApplyDecisionLambda, here given a Boolean instead of a Long.
                FlowUtils.edit(
                    dataStore,
                    ApplyDecisionLambdaB(
                        newValue = enabled,
                        dataStore = dataStore,
                        key = appOpenToggleKey,
                        null
                    )
                )
                FlowUtils.edit(
                    dataStore,
                    SaveSavedTypeAction(
                        savedType = newSavedType.ordinal,
                        dataStore = dataStore,
                        key = savedTypeToggleKey,
                        null
                    )
                )
                AppLogger.log("==== END [AppOpenAdEnabled]====")
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.instance.e("REMOTE_CONFIG:")
                // As in requestAd, the sync runs only when a DEFAULT toggle is being replaced by a
                // REMOTE one, and before the writes.
                RemoteConfigSync.sync()
                FlowUtils.edit(
                    dataStore,
                    ApplyDecisionLambdaB(
                        newValue = enabled,
                        dataStore = dataStore,
                        key = appOpenToggleKey,
                        null
                    )
                )
                FlowUtils.edit(
                    dataStore,
                    SaveSavedTypeFallbackAction(
                        savedType = newSavedType.ordinal,
                        dataStore = dataStore,
                        key = savedTypeToggleKey,
                        null
                    )
                )
                AppLogger.log("==== END [AppOpenAdEnabled]====")
            }
            savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT -> {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")
                FlowUtils.edit(
                    dataStore,
                    ApplyDecisionLambdaB(
                        newValue = enabled,
                        dataStore = dataStore,
                        key = appOpenToggleKey,
                        null
                    )
                )
                FlowUtils.edit(
                    dataStore,
                    ResetSavedTypeAction(
                        savedType = newSavedType.ordinal,
                        dataStore = dataStore,
                        key = savedTypeToggleKey,
                        null
                    )
                )
                AppLogger.log("==== END [AppOpenAdEnabled]====")
            }
            else -> {
                // Nothing is written here, so a stored REMOTE toggle is left in place when a
                // DEFAULT value arrives.
                AppLogger.log("doesn't require updating...")
                AppLogger.log("==== END [AppOpenAdEnabled]====")
                return@showAd
            }
        }
    }

    /**
     * Two int keys hold RemoteConfigSavedType ordinals and two typed keys hold the values
     * themselves. The strings are the names the data is stored under, so renaming one points the
     * code at a different stored entry.
     */
    companion object {
        internal
        val savedTypeToggleKey = PreferenceKeys.intKey("SAVED_TYPE_APP_OPEN_TOGGLE")
        internal
        val savedTypeThrottlingKey = PreferenceKeys.intKey("SAVED_TYPE_APP_OPEN_THROTTLING_TIME")
        internal
        val appOpenToggleKey = PreferenceKeys.booleanKey("APP_OPEN_AD_TOGGLE")
        internal
        val appOpenThrottlingKey = PreferenceKeys.longKey("APP_OPEN_AD_THROTTLING_TIME")
    }
}
