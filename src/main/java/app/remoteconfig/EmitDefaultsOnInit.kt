/*
 * Replaces the repository's config state with the defaults map from its RemoteConfigKeys contract.
 */
package app.remoteconfig

import remoteconfig.RemoteConfigKeys

class EmitDefaultsOnInit(private val owner: RemoteConfigRepository) {
    suspend fun emitDefaults() {
        val keys = owner.remoteConfigProperty as RemoteConfigKeys
        owner.configState.emit(keys.defaultValues)
    }
}
