package app.filter

class BadgeClearedEmitter(
    private val hub: BadgeEventHub,
) {
    /**
     * Suspends until each current subscriber of the hub receives AllFilter.
     */
    suspend fun emit() {
        hub.channel.emit(AllFilter)
    }
}
