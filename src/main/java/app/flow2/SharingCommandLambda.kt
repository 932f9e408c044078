package app.flow2

import app.ads2.RemoteConfigSavedType
import app.remoteconfig2.ConfigInformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Builds a ConfigInformation for the given key from a raw value and the ordinal of its saved type.
fun configInformationOf(key: String): suspend (Any?, Int) -> ConfigInformation = { value, savedTypeIndex ->
    ConfigInformation(key, RemoteConfigSavedType.values()[savedTypeIndex].name, value.toString())
}

// Turns a subscription count into sharing commands: start while subscribed, otherwise stop after a
// timeout and reset the replay cache once the replay expiration has passed.
fun sharingCommandTransform(stopTimeout: Long, replayExpiration: Long): suspend FlowCollector<SharingCommand>.(Int) -> Unit = { subscriptionCount ->
    if (subscriptionCount > 0) {
        emit(SharingCommand.START)
    } else {
        delay(stopTimeout)
        // When replayExpiration is zero or negative, plain STOP is skipped and the replay cache is
        // reset right after the stopTimeout wait.
        if (replayExpiration > 0L) {
            emit(SharingCommand.STOP)
            // The replay cache stays readable for replayExpiration milliseconds after the upstream stops.
            delay(replayExpiration)
        }
        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
