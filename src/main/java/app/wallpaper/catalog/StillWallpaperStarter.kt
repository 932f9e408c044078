package app.wallpaper.catalog

import kotlinx.coroutines.CoroutineScope

/**
 * One adapter handles every signal, one at a time in emission order, until the scope is cancelled.
 */
internal class StillWallpaperStarter(
    private val owner: StillWallpaperViewModel
) {
    // The shared flow never completes, so collecting it never returns.
    suspend fun start(scope: CoroutineScope): Nothing {
        owner.clearSignal.collect(FlowValueAdapter(owner))
    }
}
