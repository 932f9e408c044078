/*
 * Filters null out of the given action and collects the result with an EventCollector that is
 * bound to the sink and the completion callback.
 */
package app.flow13

import app.preview.PreviewAction
import kotlinx.coroutines.flow.filterNotNull

suspend fun CollectEventsCoroutine(event: PreviewAction, sink: i0.r3_2, onDone: () -> Unit) {
    an.b_2.k0(zm.b_2.Y { event }.filterNotNull())
        .collect(EventCollector(sink, onDone))
}
