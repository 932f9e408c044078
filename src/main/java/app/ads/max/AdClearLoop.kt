package app.ads.max

internal object AdClearLoop {
    /**
     * Clears the published banner by emitting a `null` value into [AdsManager.adEvents].
     */
    suspend fun AdsManager.clear() {
        // With replay = 1, later subscribers get null, not the earlier banner.
        adEvents.emit(null)
    }
}
