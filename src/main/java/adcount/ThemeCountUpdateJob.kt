/*
 * Reads the theme count from the remote config defaults. It then writes that count through the ads
 * repository, running the write on the repository's IO dispatcher rather than the caller's
 * context.
 */
package adcount

import app.sync5.AdsRepository
import repository.RemoteConfigRepository
import app.sync5.UpdateItemCountContinuation
import app.themelist.CoroutineUtils

class ThemeCountUpdateJob(private val state: AdsConfigManager) {
    suspend fun run() {
        val themesCount = (state.remoteConfigRepository as RemoteConfigRepository)
            .fetchRemoteConfigDefaults().value
        val repo = state.adsRepository as AdsRepository
        CoroutineUtils.withDispatcher(
            repo.ioDispatcher,
            { UpdateItemCountContinuation(repo, themesCount)() },
        )
    }
}
