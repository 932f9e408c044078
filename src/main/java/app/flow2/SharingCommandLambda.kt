package app.flow2

import app.ads2.RemoteConfigSavedType
import app.remoteconfig2.ConfigInformation
import f20.v1_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Builds a ConfigInformation for the given key from a raw value and the ordinal of its saved type.
fun configInformationOf(key: String): suspend (Any?, Int) -> ConfigInformation = { value, savedTypeIndex ->
    ConfigInformation(key, RemoteConfigSavedType.values()[savedTypeIndex].name, value.toString())
}

// Turns a subscription count into sharing commands: start while subscribed, otherwise stop after a
// timeout and reset the replay cache once the replay expiration has passed.
fun sharingCommandTransform(config: v1_2): suspend FlowCollector<SharingCommand>.(Int) -> Unit = { subscriptionCount ->
    if (subscriptionCount > 0) {
        emit(SharingCommand.START)
    } else {
        delay(config.a)
        // When config.b is zero or negative, plain STOP is skipped and the replay cache is reset
        // right after the config.a wait.
        if (config.b > 0L) {
            emit(SharingCommand.STOP)
            // The replay cache stays readable for config.b milliseconds after the upstream stops.
            delay(config.b)
        }
        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
