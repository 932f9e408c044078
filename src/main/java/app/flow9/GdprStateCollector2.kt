package app.flow9

import adcount.IndexedFlowCollector
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

/**
 * Equal consecutive states are dropped; each new one reruns gdprStateCollector. Suspends until the
 * flow completes.
 */
internal suspend fun gdprStateCollector2(viewModel: GdprViewModel) {
    // Maps the consent state stream before handing each value to the collector
    IndexedFlowCollector(viewModel.consentStateSource.observe().distinctUntilChanged(), 28)
        .onEach { gdprStateCollector(viewModel) }
        .collect()
}
