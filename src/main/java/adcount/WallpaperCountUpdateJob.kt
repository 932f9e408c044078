/*
 * Reads the wallpaper count from the remote config defaults and hands it to the repository's
 * clearAds. This runs in the caller's coroutine context, with no dispatcher switch.
 */
package adcount

import app.sync5.AdsRepository
import repository.RemoteConfigRepository

class WallpaperCountUpdateJob(private val state: AdsConfigManager) {
    suspend fun run() {
        val wallpapersCount = (state.remoteConfigRepository as RemoteConfigRepository)
            .fetchRemoteConfigDefaults().value
        (state.adsRepository as AdsRepository).clearAds(wallpapersCount)
    }
}
