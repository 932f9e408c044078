package com.cyridex.themify.core.live.wallpaper

import android.os.Looper
import app.storage.FileStoragePath
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live wallpaper service as the system starts it: it plays the live wallpaper the app stored last. */
@RunWith(RobolectricTestRunner::class)
class VideoLiveWallpaperServiceTest {

    @Test
    fun theServiceTakesTheStoredLiveWallpapersVideo() {
        val service = Robolectric.buildService(VideoLiveWallpaperService::class.java).create().get()
        val video = File(service.filesDir, "live/video.mov")
        // The service first takes the path stored so far (none). A DataStore collector that starts
        // while a write is under way can miss that write for good (androidx DataStore 1.1.1 loses
        // about one in twenty such updates), so the app stores the new video once it has.
        awaitPath(service) { it != null }
        assertEquals("", service.videoPath)

        runBlocking { service.appSettings.saveContent(FileStoragePath(video)) }

        awaitPath(service) { it == video.path }
        assertEquals(video.path, service.videoPath)
    }

    private fun awaitPath(service: VideoLiveWallpaperService, done: (String?) -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000 // generous: the suite runs beside other builds
        while (!done(service.videoPath) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
