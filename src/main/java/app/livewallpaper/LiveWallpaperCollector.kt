package app.livewallpaper

import androidx.compose.ui.platform.l3_2
import com.cyridex.themify.core.live.wallpaper.VideoLiveWallpaperService
import flows.distinctValues
import mappers.DerivedFlow

class LiveWallpaperCollector(
    private val service: VideoLiveWallpaperService,
) {
    suspend fun collectWallpapers() {
        // Suspends for as long as the collected flow keeps emitting, so the caller's coroutine
        // scope decides how long wallpapers are collected.
        DerivedFlow(service.wallpapersRepository.contentFlow, 23)
            .distinctValues()
            .collect(l3_2(service, 16))
    }
}
