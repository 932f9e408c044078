/*
 * Reads the current time on the calling thread, then switches to the repository's IO dispatcher.
 * There it runs LongValueSetRunner with that start time and no completion callback, suspending
 * until the runner finishes.
 */
package app.viewmodel.providers

import adsdata.AdsRepository
import app.sync5.LongValueSetRunner
import com.cyridex.themify.feature.ads.fullscreen.FullscreenTestAdViewModel
import kotlinx.coroutines.withContext

class FullscreenTestAdCoroutine(
    val model: FullscreenTestAdViewModel,
) {
    suspend fun run() {
        val repository = model.adsRepository
        val startedAt = System.currentTimeMillis()
        withContext((repository as AdsRepository).ioDispatcher) {
            LongValueSetRunner(
                repository = repository,
                startedAt = startedAt,
                completion = null,
            ).run()
        }
    }
}
