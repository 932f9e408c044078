/*
 * Observes manager.adsRepository.offerAds, binds it through BoundFlow and OfferStateTransform, and
 * wraps it in OperatorFlow. Each value is then turned into a flow by EventStateJob.run, and the
 * CollectorTransform output goes to InterstitialStateCollector with index 2.
 */
package app.ads8

import app.debug.banner.FlowUtils
import app.flowbinding.BoundFlow
import app.flowops.OperatorFlow

class CollectorJob(private val manager: AppOpenInterstitialManager) {
    suspend fun run() {
        FlowUtils.pipe(
            CollectorTransform(),
            FlowUtils.flatMapWith(
                EventStateJob(manager)::run,
                OperatorFlow(
                    FlowUtils.pipe(
                        OfferStateTransform(),
                        BoundFlow(
                            6,
                            FlowUtils.observe(
                                manager.adsRepository.offerAds
                            ),
                            manager
                        )
                    ),
                    21
                )
            )
        )
            .collect(InterstitialStateCollector(2, manager))
    }
}
