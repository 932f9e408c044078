/*
 * Handles a failed fetch by logging, then putting the contract's defaults map into the repository
 * state.
 */
package app.remoteconfig

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.launch
import logging.LoggerHolder
import remoteconfig.RemoteConfigKeys

class FetchFailureListener(private val owner: RemoteConfigRepository) :
    OnFailureListener {
    override fun onFailure(exception: Exception) {
        LoggerHolder.logger.log()
        // emit suspends but onFailure cannot, so the emission is launched in the repository's
        // scope and onFailure returns before it finishes.
        owner.scope.launch {
            val keys = owner.remoteConfigProperty as RemoteConfigKeys
            owner.configState.emit(keys.defaultValues)
        }
    }
}
