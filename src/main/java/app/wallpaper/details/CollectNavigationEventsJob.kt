/*
 * Forwards each non-null BannerState from snInteractor.errorState to emitStateUpdate, which puts
 * it on actionChannel, and suspends for as long as errorState keeps emitting.
 */
package app.wallpaper.details

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

private suspend fun collectNavigationEvents(viewModel: LiveGarreNexViewModel) {
    viewModel.snInteractor.errorState
        .filterNotNull()
        .onEach { item -> emitStateUpdate(viewModel, item) }
        .collect()
}
