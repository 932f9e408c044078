/*
 * Builds a new config map from the current state plus each defined parameter's resolved value,
 * emitting user property updates along the way, then publishes the map in a single emit. Inside
 * coroutineScope, an exception from resolveValue fails the whole call, and configState keeps its
 * old map.
 */
package app.remoteconfig

import config.ConfigKey
import config.UserPropertyConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import logging.LoggerHolder
import remoteconfig.RemoteConfigKeys

class SyncParamsJob(private val owner: RemoteConfigRepository) {

    suspend fun sync() {
        coroutineScope {
            // Copying the current snapshot keeps earlier values for keys outside keyDefinitions.
            val updatedValues = owner.configState.value.toMutableMap()

            updatedValues.toString()
            LoggerHolder.logger.log()

            val keys = owner.remoteConfigProperty as RemoteConfigKeys
            for (key in keys.keyDefinitions) {
                key.toString()
                LoggerHolder.logger.log()
                // Per parameter: publish it as a user property and store its resolved value, both awaited before the next one
                awaitAll(
                    async {
                        if ((owner.remoteConfigProperty as RemoteConfigKeys).allKeys.contains(ConfigKey(key.key))) {
                            val cfg = UserPropertyConfig(
                                ConfigKey(key.key),
                                owner.resolveValue(key, key.key)
                            )
                            owner.updates.emit(cfg)
                        }
                    },
                    async {
                        // AB test keys are left out of the stored map but may still be sent as
                        // user properties; each async calls resolveValue on its own, so a key can
                        // be resolved twice.
                        if (!(owner.remoteConfigProperty as RemoteConfigKeys).abTestKeys.contains(ConfigKey(key.key))) {
                            updatedValues[ConfigKey(key.key)] = owner.resolveValue(key, key.key)
                        }
                    }
                )
            }
            updatedValues.toString()
            LoggerHolder.logger.log()
            owner.configState.emit(updatedValues)
        }
    }
}
