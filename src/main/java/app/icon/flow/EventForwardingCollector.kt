/*
 * Collects stage values and, for each one, first resets the owner's finished emitter to IdleState
 * and then forwards the value to the owner's sync emitter.
 */
package app.icon.flow

import app.model2.IdleState
import app.model2.StageBase
import kotlinx.coroutines.flow.FlowCollector

class EventForwardingCollector(private val owner: ThemeContentSyncer) : FlowCollector<StageBase> {

    suspend fun handleEvent(value: StageBase) {
        // Idle goes out before the value, so anything watching both emitters sees the finished
        // state cleared before the new stage arrives.
        owner.themeSyncFinishedEmitter.emit(IdleState.INSTANCE)
        owner.themeSyncEmitter.emit(value)
    }

    override suspend fun emit(value: StageBase) = handleEvent(value)
}
