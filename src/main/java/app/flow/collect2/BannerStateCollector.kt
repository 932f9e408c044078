package app.flow.collect2

import app.flow9.IndexedFlow
import app.themelist.PreferenceKeys
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import androidx.compose.runtime.State

// Follows the banner state and hands every mapped value to the event collector
suspend fun BannerStateCollector(
    bannerState: f3_2<*>,
    onEvent: (Any) -> Unit,
    viewModel: SnFragmentContainerViewModel,
    onClose: () -> Unit
) {
    // Suspends the caller for as long as collection runs, so it needs its own coroutine.
    val stateFlow = PreferenceKeys.asFlow(StateValueSupplier(bannerState, 11))
    IndexedFlow(stateFlow, 22)
        .collect(EventCollector(onEvent, viewModel, onClose, 2))
}
