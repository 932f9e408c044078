/*
 * Fans badge events out to collectors through one shared flow. Emitter classes and the two sink
 * methods all write into channel, and readers collect the read-only flow.
 */
package app.filter

import android.content.Context
import app.notification6.NotificationForBadge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BadgeEventHub(
    val scope: CoroutineScope
) : BadgeEventSink {

    /**
     * With no replay, a collector sees only events emitted after it subscribes, and events emitted
     * with no collectors are lost.
     */
    val channel: MutableSharedFlow<BadgeEvent> = MutableSharedFlow(replay = 0)
    val flow: SharedFlow<BadgeEvent> = channel.asSharedFlow()

    override fun postBadge(notificationForBadge: NotificationForBadge) {
        // Launching on the hub's scope lets this non-suspending method emit without waiting for
        // collectors.
        scope.launch { channel.emit(RemovedBadge(notificationForBadge)) }
    }

    override suspend fun clearNotificationBadges(context: Context) = BadgeClearedEmitter(this).emit()
}
