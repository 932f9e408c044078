/*
 * Takes analytics events as a Listener, routes them through EventQueue, and forwards each event
 * that EventQueue releases to the Amplitude SDK. onEvent appends the event to the shared queue on
 * EventQueue's scope and re-emits the whole list. The collector started in init receives released
 * events one at a time and calls logEvent, turning the property map into a JSONObject. Both paths
 * cast the constructor argument to EventQueue, so another EventQueueSink fails with a
 * ClassCastException.
 */
package app.analytics.queue

import app.analytics2.BaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.listener2.EventQueueSink
import app.listener2.Listener
import logging.AppLogger
import org.json.JSONArray
import org.json.JSONObject

class QueueEventSender(
    private val queue: EventQueueSink
) : Listener {

    init {
        // Collection starts during construction in the sender's own scope, and releases made
        // before it subscribes are not replayed.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            (queue as EventQueue).queueFlow
                .onEach {
                    timber.log.Timber.tag("AMPLITUDE:")
                    timber.log.Timber.d("")
                    timber.log.Timber.tag("AMPLITUDE:")
                    val event = it.name
                    val properties = it.properties
                    properties.toString()
                    timber.log.Timber.d("")
                    // An empty property map is sent as null rather than as an empty JSON object.
                    if (properties.isEmpty()) {
                        com.amplitude.api.Amplitude.getInstance().logEvent(it.name, null)
                    } else {
                        with(com.amplitude.api.Amplitude.getInstance()) {
                            // List values become JSON arrays, everything else is put as is
                            val json = JSONObject()
                            for (entry in properties.entries) {
                                // For example, properties {tags=[a, b], n=3} become
                                // {"tags":["a","b"],"n":3}.
                                if (entry.value is List<*>) {
                                    val array = JSONArray()
                                    for (item in entry.value as List<*>) {
                                        array.put(item)
                                    }
                                    json.put(entry.key, array)
                                    // Skipping ahead keeps the put below from replacing the array
                                    // with the raw list.
                                    continue
                                }
                                json.put(entry.key, entry.value)
                            }
                            logEvent(it.name, json)
                        }
                    }
                    timber.log.Timber.tag("AMPLITUDE:")
                    timber.log.Timber.d("")
                }
                .collect()
        }
    }

    override fun onEvent(event: BaseEvent) {
        (queue as EventQueue).run {
            AppLogger.logQueueRoot("===== START[QUEUE SENDER] =====")
            AppLogger.logQueueRoot("add to queue -> ${event.name}")
            // The add and the emit run asynchronously, so onEvent returns before the event is
            // queued.
            scope.launch {
                queue.add(event)
                inputChannel.emit(queue)
            }
        }
    }
}
