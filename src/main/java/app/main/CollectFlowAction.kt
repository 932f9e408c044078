/*
 * Combines the owner's uiState and commands flows and passes each combined value to a mode-0
 * StateCollector, which treats it as an ad lifecycle state.
 */
package app.main

import app.ads2.AdsFlowLambda
import app.debug.banner.FlowUtils
import ads.manager.IndexedFlowCollector

internal class CollectFlowAction(private val owner: AppController) {
    suspend operator fun invoke() {
        FlowUtils.combine(
            IndexedFlowCollector(owner.uiState, 4),
            owner.commands,
            AdsFlowLambda(4, null)
        ).collect(StateCollector(0, owner))
    }
}
