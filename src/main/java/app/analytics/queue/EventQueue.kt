/*
 * Holds analytics events until a non-null consent state exists, then releases them one at a time
 * on queueFlow. Callers add events to queue and emit that list on inputChannel. combine keeps the
 * latest value of each input, so a list emitted before consent waits until stateFlow yields a
 * value. Each collected list is drained with poll, so every event is released once and the shared
 * queue itself is emptied.
 */
package app.analytics.queue

import app.consent.CmpProgress as AnalyticsSavedFlag
import app.analytics2.BaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import app.listener2.EventQueueSink
import settings.AdEventBus
import java.util.LinkedList

class EventQueue(
    private val analyticsProperty: AdEventBus
) : EventQueueSink {

    private var config: AnalyticsSavedFlag? = null
    /**
     * QueueEventSender also launches its queue updates on this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val inputChannel = MutableSharedFlow<LinkedList<BaseEvent>>()
    /**
     * The same LinkedList instance is emitted each time, so draining the emitted list drains this
     * queue.
     */
    val queue = LinkedList<BaseEvent>()
    private val channel = MutableSharedFlow<BaseEvent>()
    val queueFlow = channel.asSharedFlow()

    init {
        scope.launch {
            combine(analyticsProperty.stateFlow.filterNotNull(), inputChannel) { savedFlag, inputQueue ->
                config = savedFlag as AnalyticsSavedFlag
                inputQueue
            }
                .filterNot { it.isEmpty() }
                .withIndex()
                .map { (_, events) -> events }
                .collect { events ->
                    // Hand the queued events to the sender one by one
                    while (events.isNotEmpty()) {
                        // channel has no replay or buffer, so an event emitted while nothing
                        // collects queueFlow is lost after being polled.
                        channel.emit(events.poll())
                    }
                }
        }
    }
}
