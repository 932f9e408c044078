package app.remoteconfig

import config.ConfigKey
import config.ConfigValue
import kotlinx.coroutines.flow.Flow

/** The remote config values the remote config manager follows (binding 54). */
interface RemoteConfig {

    /** The current remote config values, then each update. */
    fun configFlow(): Flow<Map<ConfigKey, ConfigValue>>

    /** The user-property updates of the A/B test keys, one per synced key. */
    fun updateEvents(): Flow<config.UserPropertyConfig>
}
