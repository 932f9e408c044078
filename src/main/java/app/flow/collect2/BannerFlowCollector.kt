package app.flow.collect2

import androidx.compose.ui.platform.l3_2
import app.debug.banner.FlowUtils
import app.flow9.IndexedFlow
import app.themelist.PreferenceKeys
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import androidx.compose.runtime.State

// Follows the banner state and hands every mapped value to the view model
suspend fun BannerFlowCollector(
    bannerState: f3_2<*>,
    viewModel: SnFragmentContainerViewModel
) {
    // Suspends for as long as collection runs; values pass through adaptFlow before being
    // collected.
    val stateFlow = PreferenceKeys.asFlow(StateValueSupplier(bannerState, 12))
    FlowUtils.adaptFlow(IndexedFlow(stateFlow, 23))
        .collect(l3_2(viewModel, 19))
}
