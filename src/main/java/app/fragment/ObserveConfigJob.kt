package app.fragment

import androidx.compose.ui.platform.l3_2
import banner2.FragmentTracker
import app.ui.common.UiHelpers
import splash.IndexedFlow
import com.cyridex.themify.ui.MainViewModel

class ObserveConfigJob(
    private val viewModel: MainViewModel
) {
    /** Запускает наблюдение */
    suspend fun run() {
        // fragmentTracker must be a FragmentTracker, or the cast throws. This call suspends for as
        // long as the flow is being collected.
        IndexedFlow(UiHelpers.toFlow((viewModel.fragmentTracker as FragmentTracker).removalFlow), 9)
            .collect(l3_2(viewModel, 28))
    }
}
