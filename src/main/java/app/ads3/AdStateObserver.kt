package app.ads3

import ads.manager.IndexedFlowCollector
import app.debug.banner.FlowUtils

class AdStateObserver(val controller: RewardedAdsInteractor) {

    suspend fun run() {
        // Results pass through FlowUtils.transformFlow on controller.timer before
        // RewardedAdResultCollector handles them.
        val conflated = FlowUtils.transformFlow(
            flow = AnimationDone(null),
            scope = controller.timer
        )
        val collector = IndexedFlowCollector(
            flow = conflated,
            limit = 25
        )
        collector.collect(RewardedAdResultCollector(controller))
    }
}
