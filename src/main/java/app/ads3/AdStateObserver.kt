package app.ads3

import ads.manager.IndexedFlowCollector

class AdStateObserver(val controller: RewardedAdsInteractor) {

    suspend fun run() {
        // The reward states of controller.timer become results (24, AdsReady dropped by 25) before
        // RewardedAdResultCollector handles them.
        val conflated = IndexedFlowCollector(
            controller.timer,
            24
        )
        val collector = IndexedFlowCollector(
            conflated,
            25
        )
        collector.collect(RewardedAdResultCollector(controller))
    }
}
