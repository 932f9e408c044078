/*
 * Relays fragment removal events from the view model's tracker into its bannerEvents, and run
 * suspends for as long as the collection lasts.
 */
package app.fragment

import kotlinx.coroutines.flow.FlowCollector
import banner2.FragmentTracker
import splash.IndexedFlow
import com.cyridex.themify.ui.MainViewModel

class ObserveConfigJob(
    private val viewModel: MainViewModel
) {
    /** Запускает наблюдение */
    suspend fun run() {
        // The tracker must be a FragmentTracker and every value a FragmentCommand, or the casts
        // throw ClassCastException and end the collection.
        IndexedFlow((viewModel.fragmentTracker as FragmentTracker).removalFlow, 9)
            .collect(FlowCollector<Any?> { viewModel.bannerEvents.emit(it as FragmentCommand) })
    }
}
