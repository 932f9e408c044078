package app.flow.collect2

import app.debug.banner.FlowUtils
import app.flow9.IndexedFlow
import app.themelist.PreferenceKeys
import androidx.compose.runtime.State

// Follows the banner state and hands every mapped value to the event collector
suspend fun BannerEventCollector(
    bannerState: f3_2<*>,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onEvent: (Any) -> Unit
) {
    // Suspends while collecting; unlike BannerStateCollector, the indexed flow passes through
    // adaptFlow before collection.
    val stateFlow = PreferenceKeys.asFlow(StateValueSupplier(bannerState, 13))
    FlowUtils.adaptFlow(IndexedFlow(stateFlow, 24))
        .collect(EventCollector(onStart, onStop, onEvent, 3))
}
