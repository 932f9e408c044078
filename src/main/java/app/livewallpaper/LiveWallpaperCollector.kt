/*
 * Suspends while collecting a flow derived from the service's settings content flow, assigning
 * each emitted value to the service's videoPath.
 */
package app.livewallpaper

import com.cyridex.themify.core.live.wallpaper.VideoLiveWallpaperService
import flows.distinctValues
import mappers.DerivedFlow

class LiveWallpaperCollector(
    private val service: VideoLiveWallpaperService,
) {
    suspend fun collectWallpapers() {
        DerivedFlow(service.appSettings.contentFlow, 23)
            .distinctValues()
            .collect { service.videoPath = it }
    }
}
