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

        runBlocking { service.appSettings.saveContent(FileStoragePath(video)) }

        val deadline = System.currentTimeMillis() + 30_000 // generous: the suite runs beside other builds
        while (service.videoPath != video.path && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(video.path, service.videoPath)
    }
}
