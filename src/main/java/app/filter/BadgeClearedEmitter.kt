/*
 * Sends AllFilter through the hub's shared flow.
 */
package app.filter
import app.filter.AllFilter.INSTANCE as AllFilter

class BadgeClearedEmitter(
    private val hub: BadgeEventHub,
) {
    suspend fun emit() {
        hub.channel.emit(AllFilter)
    }
}
