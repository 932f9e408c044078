/*
 * Uses each incoming list only as a trigger and ignores its contents. When the owner's finished
 * emitter currently yields ActiveState, it pushes IdleState to it, and otherwise it does nothing.
 */
package app.icon.flow

import app.model2.ActiveState
import app.model2.IdleState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ListEventCollector(private val owner: ThemeContentSyncer) : FlowCollector<List<@JvmSuppressWildcards Any>> {

    suspend fun handleList(value: List<@JvmSuppressWildcards Any>) {
        // first() suspends until the emitter produces a value, so handling a list can wait here if
        // nothing has been emitted yet.
        owner.themeSyncFinishedEmitter.first().let {
            when (it) {
                is ActiveState -> {
                    owner.themeSyncFinishedEmitter
                        .emit(IdleState.INSTANCE)
                }

                else -> Unit
            }
        }
    }

    override suspend fun emit(value: List<@JvmSuppressWildcards Any>) = handleList(value)
}
