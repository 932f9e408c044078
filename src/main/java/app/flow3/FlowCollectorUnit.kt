/*
 * Suspends while collecting an interaction source's events into the observable list through an
 * InteractionCollector.
 */
package app.flow3

import interaction.InteractionEmitter
import interaction.InteractionEmitterImpl
import kotlinx.coroutines.CoroutineScope
import snapshot.ObservableList

class WallpaperFlowCollector(
    val interactionSource: InteractionEmitter,
    val interactions: ObservableList,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException unless the source is an InteractionEmitterImpl.
        val events = (interactionSource as InteractionEmitterImpl).events
        events.collect(InteractionCollector(interactions, 0))
    }
}
