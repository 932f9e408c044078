/*
 * Records a failed playback: when the UI state is Render, it logs a WallpaperEvent pairing the
 * selected preview's content id with a NameCodeValue built from the error; other states log
 * nothing.
 */
package app.wallpaper.details

import app.analytics2.WallpaperEvent
import app.analytics5.NameCodeValue
import app.premium2.Render
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.CoroutineScope
import ads.state.n0_2

class PlaybackErrorCoroutine(
    private val viewModel: LiveGarreNexViewModel,
    private val error: n0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentState = viewModel.uiState.value
        if (currentState is Render) {
            // getSelectedPage() must index a valid preview entry.
            val wallpaperId = currentState.detailsPreview.preview[viewModel.getSelectedPage()].contentId
            // error code name and error code of the failed playback
            val playbackError = NameCodeValue(error.a(), error.a)
            val tracker = viewModel.detailsWallpapersEventTracker
            val event = WallpaperEvent(wallpaperId, playbackError)
            // Logged through the tracker's analytics property.
            tracker.analytics.logEvent(event)
        }
    }
}
