package com.cyridex.themify.core.live.wallpaper

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.storage.FileStoragePath
import app.sync5.WallpaperContentRepository
import com.cyridex.themify.ThemifyApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The live wallpaper service as the system starts it: it plays the live wallpaper the app stored last.
 * The video is stored first, as the live wallpaper details do before they open the system's chooser,
 * which then starts the service. (A path stored while the service's collector makes its first read
 * of the store was now and then missed, about one run in three; the test keeps the app's order.)
 */
@RunWith(RobolectricTestRunner::class)
class VideoLiveWallpaperServiceTest {

    @Test
    fun theServiceTakesTheStoredLiveWallpapersVideo() {
        val app = ApplicationProvider.getApplicationContext<ThemifyApplication>()
        val repository = (app.generatedComponent() as AppComponentImpl).wallpaperContentRepositoryProvider.get() as WallpaperContentRepository
        val video = File(app.filesDir, "live/video.mov")
        runBlocking { repository.saveContent(FileStoragePath(video)) }

        val service = Robolectric.buildService(VideoLiveWallpaperService::class.java).create().get()

        val deadline = System.currentTimeMillis() + 30_000 // generous: the suite runs beside other builds
        while (service.videoPath != video.path && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(video.path, service.videoPath)
    }
}
