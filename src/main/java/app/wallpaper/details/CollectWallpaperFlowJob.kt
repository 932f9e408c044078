/*
 * Passes snInteractor availability to onSnAvailabilityChanged, but only from eventsState values
 * with no activeSheet, so a value that arrives while a sheet is open is dropped rather than
 * delayed.
 */
package app.wallpaper.details

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private suspend fun collectWallpaperFlow(viewModel: LiveGarreNexViewModel) {
    viewModel.snInteractor.eventsState
        .filter { it.activeSheet == null }
        .map { it.isAvailable }
        .onEach { isAvailable ->
            viewModel.onSnAvailabilityChanged(isAvailable)
        }
        .collect()
}
