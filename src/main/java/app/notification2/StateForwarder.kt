/*
 * Casts each collected value to ObserveEventsValue, then emits its config to configEvents before
 * emitting the whole state to stateEvents.
 */
package app.notification2

import kotlinx.coroutines.flow.FlowCollector

class StateForwarder(
    val owner: NotificationCoordinator,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handle(
            state = value as ObserveEventsValue,
        )
    }

    suspend fun handle(
        state: ObserveEventsValue,
    ) {
        owner.configEvents.emit(state.config)
        owner.stateEvents.emit(state)
    }
}
