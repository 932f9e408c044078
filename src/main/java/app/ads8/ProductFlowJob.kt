/*
 * Feeds manager.activityLifecycleStateRepository.stateFlow, wrapped once by OperatorFlow, to
 * InterstitialStateCollector with index 1 for as long as collection runs.
 */
package app.ads8

import app.flowops.OperatorFlow

class ProductFlowJob(private val manager: AppOpenInterstitialManager) {
    suspend fun run() {
        OperatorFlow(manager.activityLifecycleStateRepository.stateFlow, 19)
            .collect(
                InterstitialStateCollector(
                    1,
                    manager
                )
            )
    }
}
