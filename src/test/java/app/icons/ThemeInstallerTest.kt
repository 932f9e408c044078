/*
 * Checks ThemeInstaller's two downloads against OkHttp clients whose interceptor answers every
 * request with fixed bytes. downloadBitmap stores a decodable picture under
 * installed_theme_wallpaper and returns Error(DownloadException) for bytes that are no picture.
 * downloadLiveWallpaper stores the raw bytes under installed_theme_live_wallpaper, removes the
 * file installed before, and refuses an empty body. NATIVE graphics mode makes Robolectric really
 * encode and decode the PNG bytes.
 */
package app.icons

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.errors.DownloadException
import app.result.Error
import app.result.Success
import app.storage.LiveWallpaperFile
import app.storage.WallpaperFile
import download.DownloadQuery
import dravonia.DravoNia
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Installing a theme's parts: the installer downloads a file and keeps it in the app's
 * files. The "server" is an interceptor inside the client, so no request leaves the process.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeInstallerTest {

    /**
     * All expected file paths are built under this context's filesDir.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** A client whose every call answers [body]. */
    private fun serving(body: ByteArray) = OkHttpClient.Builder()
        .addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody()).build()
        })
        .build()

    /**
     * Encodes a 4x4 ARGB_8888 bitmap filled with one color as PNG bytes, so the body is a picture
     * the installer can decode.
     */
    private fun png(): ByteArray {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xFF3366CC.toInt())
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    @Test
    fun aDownloadedWallpaperIsStoredAsAPictureInTheThemeWallpaperFolder() = runBlocking {
        val installer = ThemeInstaller(DravoNia(context), serving(png()))

        // The interceptor builds the response itself before any connection opens, so the cdn.test
        // host is never contacted.
        val result = installer.downloadBitmap(DownloadQuery("http://cdn.test/Themes/1/wallpaper/a.jpg", WallpaperFile("a")))

        val file = (result as Success<File>).data
        // The picture lands in filesDir/installed_theme_wallpaper, and its nonzero length shows
        // the bytes were written.
        assertEquals(File(context.filesDir, "installed_theme_wallpaper/a.jpg"), file)
        assertTrue(file.length() > 0)
    }

    @Test
    fun aBodyThatIsNoPictureGivesTheDownloadErrorAndNoFile() = runBlocking {
        val installer = ThemeInstaller(DravoNia(context), serving("not a picture".toByteArray()))

        val result = installer.downloadBitmap(DownloadQuery("http://cdn.test/Themes/1/wallpaper/b.jpg", WallpaperFile("b")))

        // Bytes that decode to no picture give the single DownloadException instance, and no file
        // is left at the target path.
        assertEquals(Error(DownloadException.INSTANCE), result)
        assertFalse(File(context.filesDir, "installed_theme_wallpaper/b.jpg").exists())
    }

    @Test
    fun aWallpaperThatCannotBeWrittenGivesAnError() = runBlocking {
        // A plain file where the wallpaper folder belongs makes writing there fail; the test
        // checks only that some Error comes back.
        File(context.filesDir, "installed_theme_wallpaper").writeText("a file where the folder goes")

        val result = ThemeInstaller(DravoNia(context), serving(png()))
            .downloadBitmap(DownloadQuery("http://cdn.test/Themes/1/wallpaper/c.jpg", WallpaperFile("c")))

        assertTrue(result is Error)
    }

    @Test
    fun aLiveWallpaperReplacesTheOneInstalledBeforeAndAnEmptyBodyIsRefused() = runBlocking {
        val video = byteArrayOf(1, 2, 3, 4, 5)
        // A file already in the live wallpaper folder, with a different name from the new
        // download, shows that installing removes earlier files.
        val old = File(DravoNia(context).getWallpaperDir("installed_theme_live_wallpaper"), "old.mov").apply { writeText("old") }

        val result = ThemeInstaller(DravoNia(context), serving(video))
            .downloadLiveWallpaper(DownloadQuery("http://cdn.test/Live/1/video.mov", LiveWallpaperFile("new")))

        val file = (result as Success<File>).data
        // The video bytes are stored unchanged, with no decoding, unlike the wallpaper path.
        assertArrayEquals(video, file.readBytes())
        assertFalse(old.exists())
        // A zero-byte body gives the same Error(DownloadException) as an undecodable picture.
        val empty = ThemeInstaller(DravoNia(context), serving(ByteArray(0)))
            .downloadLiveWallpaper(DownloadQuery("http://cdn.test/Live/2/video.mov", LiveWallpaperFile("none")))
        assertEquals(Error(DownloadException.INSTANCE), empty)
    }
}
