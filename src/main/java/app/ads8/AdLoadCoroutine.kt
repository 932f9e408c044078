/*
 * Collects manager.adLoadRepository.stateFlow through Original, two OperatorFlow wrappers with a
 * PreviewFlowContinuation flat-merge, then AdLoadTransform, into InterstitialStateCollector with
 * index 0.
 */
package app.ads8

import app.debug.banner.FlowUtils
import app.flowops.OperatorFlow
import kotlinx.coroutines.flow.flatMapMerge

class AdLoadCoroutine(private val manager: AppOpenInterstitialManager) {
    /**
     * collect suspends until the pipeline completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        FlowUtils.pipe(
            AdLoadTransform(),
            OperatorFlow(
                OperatorFlow(
                    FlowUtils.pipe(
                        Original(),
                        manager.adLoadRepository.stateFlow
                    ),
                    14
                ).flatMapMerge(transform = PreviewFlowContinuation(manager)),
                15
            )
        ).collect(InterstitialStateCollector(0, manager))
    }
}
