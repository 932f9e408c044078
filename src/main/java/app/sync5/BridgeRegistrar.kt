package app.sync5

import ads.blocker2.BlockerAdsSource
import app.context.WorkerStarter

class BridgeRegistrar(
    bridge: BlockerAdsSource,
    private val adsRepository: AdsRepository,
    private val debugRepository: DebugRepository,
    private val workerStarter: WorkerStarter
) {
    /**
     * Registers with the bridge at construction and hands this instance to the callback.
     */
    init {
        bridge.register(
            callback = RegisterBridgeCallback(this)
        )
    }
}
