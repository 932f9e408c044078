// Stand-in for Firebase Remote Config's internal parameter reader (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig.internal

import java.util.regex.Pattern
import org.json.JSONException

/** Reads parameters from the activated values and the defaults. */
class ConfigGetParameterHandler(
    val activatedCache: ConfigCacheClient,
    val defaultsCache: ConfigCacheClient,
) {
    /** Tells the personalization listeners that [key] was read from [container]; there are none here. */
    fun notifyListeners(container: ConfigContainer?, key: String) {
    }

    companion object {
        @JvmField
        val TRUE_PATTERN: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)

        @JvmField
        val FALSE_PATTERN: Pattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)

        /** The value of [key] in the cache's current container as text, or null. */
        @JvmStatic
        fun getStringFromCache(cacheClient: ConfigCacheClient, key: String): String? {
            val container = cacheClient.currentContainer() ?: return null
            return try {
                container.configs.getString(key)
            } catch (e: JSONException) {
                null
            }
        }
    }
}
