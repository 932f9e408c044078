/*
 * Collects the source's ad flow into a LoadStatusCollector bound to the manager, after wrapping it
 * in a FlowOperator and mapping it through a log collector.
 */
package app.loading

import app.debug.banner.FlowUtils
import app.loadstate2.AdLoadSource
import app.loadstate2.AdLoadSourceImpl
import flowops.FlowOperator

internal class AdsFlowCollector(
    private val loadSource: AdLoadSource?,
    private val manager: NativeAdManager,
) {
    /** Runs the collection (the load step calls it as a function). */
    suspend operator fun invoke() = run()

    suspend fun run() {
        // The cast throws when the source is null or another type, and smart-casts it so adFlow
        // can be reached.
        loadSource as AdLoadSourceImpl
        val newStateFlow = FlowOperator(loadSource.adFlow(), 9)
        FlowUtils.mapFlow(AdsLogCollector(null), newStateFlow)
            .collect(LoadStatusCollector(manager, 0))
    }

}
