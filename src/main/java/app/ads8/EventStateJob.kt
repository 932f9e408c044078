/*
 * Picks an inner flow per Launch: a single-value flow of the launch when watchType is
 * Skip3.INSTANCE, else the transformed interstitialFlow.
 */
package app.ads8

import app.debug.banner.FlowUtils
import app.flowops.OperatorFlow

class EventStateJob(private val manager: AppOpenInterstitialManager) {
    suspend fun run(launch: Launch) =
        if (launch.watchType == Skip3.INSTANCE) {
            FlowUtils.flowOfValue(launch)
        } else {
            OperatorFlow(
                FlowUtils.pipe(
                    InterstitialStateTransform(),
                    manager.interstitialAdsManager.interstitialFlow
                ),
                20
            )
        }
}
