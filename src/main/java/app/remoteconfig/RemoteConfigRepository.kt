/*
 * Holds the current remote config as a key-to-value map in a state flow and derives typed views
 * from it: booleans, longs, a nonzero flag and a dialog placement. It also offers a shared flow of
 * user property updates. EmitDefaultsOnInit and FetchFailureListener emit the contract's defaults
 * map into configState, and SyncParamsJob merges resolved values into it, so every reader here
 * sees whichever map was emitted last. resolveValue reads one parameter from the Firebase Remote
 * Config client according to its type; for booleans and longs it checks the activated cache first
 * and then the defaults cache.
 */
package app.remoteconfig

import android.util.Log
import app.notification.AfterInstallVisibility
import app.notification.DialogVisibility
import app.notification.FullScreenPreviewVisibility
import app.notification.LauncherHomeScreenVisibility
import app.notification.NotToShowVisibility
import app.notification.ThemesVisibility
import config.AbTestPolicy
import config.AdPolicy
import config.BooleanValue
import config.ConfigKey
import config.ConfigParameter
import config.ConfigSource
import config.ConfigValue
import config.JsonValue
import config.LongValue
import config.NativeAdPolicy
import config.ReviewPolicy
import config.StringValue
import config.UserPropertyConfig
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler as ParameterHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import review.TaskCallbackDispatcher
import premium.PremiumContentRepository
import logging.LoggerHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigClient
import remoteconfig.RemoteConfigContract
import remoteconfig.RemoteConfigKeys
import validation.ValueValidator
import app.ads7.DisabledFlag
import app.ads7.EnabledFlag
import app.ads7.ToggleFlag

class RemoteConfigRepository(
    val remoteConfig: RemoteConfigClient,
    val remoteConfigProperty: RemoteConfigContract,
    val valueValidator: ValueValidator,
    ioDispatcher: CoroutineDispatcher
) : repository.RemoteConfigRepository, PremiumContentRepository, RemoteConfig {
    /**
     * With SupervisorJob, a failing child such as the fallback emission from FetchFailureListener
     * does not cancel the scope or its other children.
     */
    val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * Starts empty, so until defaults or a sync are emitted every typed reader below returns its
     * fallback (false, 0, NotToShowVisibility); an emit equal to the current map is skipped by the
     * state flow, so collectors see only changes.
     */
    val configState: MutableStateFlow<Map<ConfigKey, ConfigValue>> =
        MutableStateFlow(emptyMap())
    val configFlow = configState.asStateFlow()

    override fun configFlow(): Flow<Map<ConfigKey, ConfigValue>> = configFlow

    /**
     * No replay and no buffer: emit suspends until every current collector takes the value, and a
     * value emitted while nobody collects is lost.
     */
    val updates = MutableSharedFlow<UserPropertyConfig>()
    val updateEvents = updates.asSharedFlow()

    override fun updateEvents(): Flow<UserPropertyConfig> = updateEvents

    /** Listeners of a fetch: success syncs the fetched parameters, failure emits the defaults. */
    val onFinal = TaskCallbackDispatcher(this, 1)
    val onError = FetchFailureListener(this)

    override val remoteConfigs: Flow<Map<ConfigKey, ConfigValue>> get() = configFlow

    /**
     * Reads the current snapshot once rather than collecting; false when the key is missing or its
     * value is not a BooleanValue.
     */
    override suspend fun fetchCoroutine(): Boolean =
        booleanValue((remoteConfigProperty as RemoteConfigKeys).showReviewRequest)

    override suspend fun remoteConfigReady(): Boolean =
        booleanValue((remoteConfigProperty as RemoteConfigKeys).showReviewRequestMainScreen)

    /**
     * Maps each state to whether the premiumStrip long is nonzero, e.g. 3 gives true, while 0, a
     * missing key or a non-long value gives false.
     */
    override fun retryConfig(): Flow<Boolean> = configFlow.map { config ->
        val value = config[ConfigKey((remoteConfigProperty as RemoteConfigKeys).premiumStrip)]
        (value as? LongValue)?.value?.let { it != 0L } ?: false
    }

    /**
     * Collectors first get the value from the current map and then one per later state, with 0
     * wherever the parameter holds no LongValue.
     */
    override val exampleStateFlow: Flow<Long> =
        longFlow((remoteConfigProperty as RemoteConfigKeys).premiumContentIcon)

    override val exampleContentStateFlow: Flow<Long> =
        longFlow((remoteConfigProperty as RemoteConfigKeys).premiumContentIconForRewarded)

    override suspend fun loadVisibility(): DialogVisibility {
        val key = (remoteConfigProperty as RemoteConfigKeys).pushDialogPlacement
        // A stored 3 gives FullScreenPreviewVisibility; 0, 5, a missing key or a non-long value
        // all fall to NotToShowVisibility.
        return when ((configState.value[ConfigKey(key)] as? LongValue)?.value) {
            1L -> ThemesVisibility.INSTANCE
            2L -> AfterInstallVisibility.INSTANCE
            3L -> FullScreenPreviewVisibility.INSTANCE
            4L -> LauncherHomeScreenVisibility.INSTANCE
            else -> NotToShowVisibility.INSTANCE
        }
    }

    /** The values of the long parameter [key]; 0 while it has none. */
    private fun longFlow(key: String): Flow<Long> =
        configFlow.map { config -> (config[ConfigKey(key)] as? LongValue)?.value ?: 0L }

    /** The current value of the boolean parameter [key]; false while it has none. */
    private fun booleanValue(key: String): Boolean =
        (configState.value[ConfigKey(key)] as? BooleanValue)?.value ?: false

    /**
     * fallbackKey is used only by the NativeAdPolicy branch, to pick a default when the fetched
     * text is not JSON; boolean and long results are tagged REMOTE whichever cache supplied them.
     */
    fun resolveValue(parameter: ConfigParameter, fallbackKey: String): ConfigValue {
        val key = parameter.key
        return when (parameter.type) {
            ReviewPolicy -> {
                // The activated value wins when it reads as a boolean, else the default value is used
                val handler = remoteConfig.handler
                val activatedCache = handler.activatedCache
                val activatedString = ParameterHandler.getStringFromCache(activatedCache, key)
                var value = false
                run {
                    if (activatedString != null) {
                        // Listeners are notified only when the activated string matches one of the
                        // two patterns; an activated string matching neither falls through, so
                        // with a default matching TRUE_PATTERN the result is true with no listener
                        // call.
                        if (ParameterHandler.TRUE_PATTERN.matcher(activatedString).matches()) {
                            handler.notifyListeners(activatedCache.currentContainer(), key)
                            value = true
                            return@run
                        }
                        if (ParameterHandler.FALSE_PATTERN.matcher(activatedString).matches()) {
                            handler.notifyListeners(activatedCache.currentContainer(), key)
                            return@run
                        }
                    }
                    val defaultString = ParameterHandler.getStringFromCache(handler.defaultsCache, key)
                    if (defaultString != null) {
                        if (ParameterHandler.TRUE_PATTERN.matcher(defaultString).matches()) {
                            value = true
                        } else if (!ParameterHandler.FALSE_PATTERN.matcher(defaultString).matches()) {
                            Log.w(
                                "FirebaseRemoteConfig",
                                String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key)
                            )
                        }
                    } else {
                        Log.w(
                            "FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key)
                        )
                    }
                }
                BooleanValue(ConfigSource.REMOTE, value)
            }

            AdPolicy -> {
                // The activated value wins, then the default value, then 0
                val handler = remoteConfig.handler
                val activatedCache = handler.activatedCache
                val activatedContainer = activatedCache.currentContainer()
                val activatedLong: Long? = if (activatedContainer != null) {
                    try {
                        // org.json's getLong throws JSONException when the key is missing or its
                        // value cannot be read as a number, so either case counts as no activated
                        // value.
                        activatedContainer.configs.getLong(key)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
                val longValue: Long
                if (activatedLong != null) {
                    handler.notifyListeners(activatedCache.currentContainer(), key)
                    longValue = activatedLong
                } else {
                    // With no activated entry and a default of 5 the result is 5 and no listener
                    // is called; with neither present a warning is logged and the result is 0.
                    var defaultLong: Long? = null
                    val defaultsContainer = handler.defaultsCache.currentContainer()
                    if (defaultsContainer != null) {
                        try {
                            defaultLong = defaultsContainer.configs.getLong(key)
                        } catch (e: JSONException) {
                            // no default value of this type
                        }
                    }
                    if (defaultLong != null) {
                        longValue = defaultLong
                    } else {
                        Log.w(
                            "FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Long", key)
                        )
                        longValue = 0L
                    }
                }
                LongValue(longValue, ConfigSource.REMOTE)
            }

            // Read straight through the client's getString, with no check of the text.
            AbTestPolicy -> StringValue(remoteConfig.getString(key))

            NativeAdPolicy -> {
                val jsonValue = JsonValue(ConfigSource.REMOTE, remoteConfig.getString(key))
                val json = jsonValue.value
                LoggerHolder.logger.log()
                // Valid when the text parses as a JSON object or a JSON array
                var isValid = true
                // "[1,2]" fails as an object but passes as an array; "abc" fails both and goes to
                // the default.
                try {
                    JSONObject(json)
                } catch (e: JSONException) {
                    try {
                        JSONArray(json)
                    } catch (e2: JSONException) {
                        isValid = false
                    }
                }

                LoggerHolder.logger.log()
                if (isValid) {
                    jsonValue
                } else {
                    // The fallback is whatever ConfigValue the defaults map holds under
                    // fallbackKey, not necessarily a JsonValue; when it is absent, error throws
                    // IllegalStateException out of resolveValue and so out of SyncParamsJob.sync.
                    val defaultValue =
                        (remoteConfigProperty as RemoteConfigKeys).defaultValues[ConfigKey(fallbackKey)]
                    defaultValue.toString()
                    LoggerHolder.logger.log()
                    defaultValue
                        ?: error("No such default parameter=${ConfigKey(fallbackKey)} not exist")
                }
            }
        }
    }
}
