// Stand-in for Firebase Remote Config's internal cache of one config set (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig.internal

/** Holds the current container of a config set (activated or defaults), in memory. */
class ConfigCacheClient {
    private var container: ConfigContainer? = null

    fun put(configContainer: ConfigContainer) {
        container = configContainer
    }

    /** The current container, or null before one was set. */
    fun currentContainer(): ConfigContainer? = container
}
