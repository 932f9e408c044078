/*
 * Relays the interactor's state updates, through StateCollector, into the view model's navigation
 * channel, and collect suspends while the update flow runs.
 */
package banner.container

import app.flow9.IndexedFlow
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

class DelayedCollector(
    private val model: SnFragmentContainerViewModel,
) {

    suspend fun collect() {
        // Updates less than 1000 ms apart collapse to the last one, and a value equal to the one
        // before it is dropped.
        IndexedFlow(
            model.snInteractor.stateUpdates.debounce(1000L).distinctUntilChanged(),
            16,
        )
            .onEach(StateCollector(model)::collect)
            .collect()
    }
}
