/*
 * Observes manager.interstitialAdsManager.statusFlow through three nested OperatorFlow wrappers,
 * the innermost with 18, and hands each value to InterstitialViewCollector.
 */
package app.ads8

import app.debug.banner.FlowUtils
import app.flowops.OperatorFlow

class LaunchObserverJob(private val manager: AppOpenInterstitialManager) {
    suspend fun run() {
        OperatorFlow(
            OperatorFlow(
                OperatorFlow(
                    FlowUtils.observe(
                        manager.interstitialAdsManager.statusFlow
                    ),
                    18
                ),
                17
            ),
            16
        )
            .collect(InterstitialViewCollector(manager))
    }
}
