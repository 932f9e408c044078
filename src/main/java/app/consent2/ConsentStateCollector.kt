package app.consent2

import androidx.compose.ui.platform.l3_2
import app.consent3.ConsentManager
import ads.manager.IndexedFlowCollector

internal class ConsentStateCollector(
    private val owner: ConsentController,
) {
    /**
     * Collection suspends until the flow completes or the calling scope is cancelled.
     */
    suspend operator fun invoke() {
        val readOnlyState = (owner.consentManager as ConsentManager).readOnlyState
        val mapped = IndexedFlowCollector(
            IndexedFlowCollector(an.b_2.T0(ConsentStateCollectTransform(null), readOnlyState), 11),
            12
        )
        mapped.collect(l3_2(owner, 7))
    }
}
