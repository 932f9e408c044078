/*
 * Checks that the launcher background's view model, once its state is collected, asks the file
 * repository for the applied wallpaper's stored file and sets it on both the home and the lock
 * screen. The wallpaper repository is seeded with a download path whose last segment names a JPEG
 * written into the app's files directory, and the file repository answers only that name with a
 * found path. A real wallpaper controller, debug settings repository and apply use case carry the
 * result to Robolectric's shadow WallpaperManager, which the test polls.
 */
package com.cyridex.themify.feature.launcher.ui.launcher.background

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityProvider
import app.bitmap.WallpaperController
import app.emit.PreferencesSerializer
import app.icons.ThemeComponentInstaller
import app.launcher2.DebugLocalDataSource
import app.result.Result
import app.storage.FetchComplete
import app.storage.FileStoragePath
import app.storage.StorageCheckYes
import app.storage.WallpaperFile
import app.sync5.DebugSettingsRepository
import app.sync5.WallpaperContentRepository
import app.sync5.WallpaperLocalDataSource
import app.wallpaper.ApplyWallpaperUseCase
import com.cyridex.themify.core.datastore.WallpaperPreferences
import download.DownloadQuery
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.FileRepository

/** The launcher's background: the wallpaper the app applied is set again from its stored file. */
@RunWith(RobolectricTestRunner::class)
class LauncherBackgroundViewModelTest {

    /**
     * Robolectric's application context. Its filesDir holds the test image and both data store
     * files.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Every method fails with error("unused"). If the background flow tries to download or install
     * anything instead of reading the stored file, the test breaks at once.
     */
    private object NoDownloads : ThemeComponentInstaller {
        override suspend fun installThemeIcons(matchedApps: List<DownloadQuery>) = error("unused")
        override suspend fun installUniversalIcons(firstrunApps: List<DownloadQuery>) = error("unused")
        override suspend fun installWallpaper(dq: DownloadQuery) = error("unused")
        override suspend fun downloadLiveWallpaper(dq: DownloadQuery): Result<File> = error("unused")
        override suspend fun downloadBitmap(dq: DownloadQuery): Result<File> = error("unused")
        override suspend fun installWidgetBackgrounds(widgetBackgrounds: List<DownloadQuery>) = error("unused")
    }

    /** Files where only the wallpaper [stored] exists (under its file name). */
    private class Files(val stored: File) : FileRepository {
        /**
         * Each file name passed to loadFromLocal, in call order. The test reads the first entry to
         * see which name was looked up.
         */
        val asked = mutableListOf<String>()
        /**
         * Unconfined runs each coroutine in the caller's thread until its first suspension, so no
         * extra dispatcher has to be drained.
         */
        override val ioDispatcher = Dispatchers.Unconfined
        override suspend fun getFile(name: Any): Any = FetchComplete
        override suspend fun findIcon(name: Any): Any = FetchComplete
        override suspend fun saveIcon(name: Any, bitmap: Bitmap): Any = error("unused")
        override suspend fun cacheImage(file: Any, bitmap: Bitmap): Any? = null
        override suspend fun saveAsync(name: Any, bitmap: Bitmap): Any = error("unused")
        /**
         * Casts name to WallpaperFile, so any other storage name throws ClassCastException. Only
         * the stored file's name, here "sea.jpg", yields StorageCheckYes with its path; any other
         * name, e.g. "lake.jpg", gets FetchComplete.
         */
        override suspend fun loadFromLocal(name: Any): Any {
            val fileName = (name as WallpaperFile).getFileName()
            asked += fileName
            return if (fileName == stored.name) StorageCheckYes(FileStoragePath(stored)) else FetchComplete
        }
        override suspend fun isWidgetBackgroundExists(): Boolean = false
        override suspend fun makeThemifyIcon(cell: Any, height: Int?, width: Int?): Any = error("unused")
        override suspend fun makeCircleIcon(cell: Any, icon: Any, height: Int?, width: Int?): Any = error("unused")
        override suspend fun markInstalledIcons() = Unit
    }

    /**
     * The bitmap the shadow WallpaperManager holds for which (FLAG_SYSTEM or FLAG_LOCK), or null
     * while none has been set for that screen.
     */
    private fun wallpaper(which: Int) = shadowOf(WallpaperManager.getInstance(context)).getBitmap(which)

    @Test
    fun theAppliedWallpaperIsLoadedFromItsStoredFileAndSetOnBothScreens() {
        val image = File(context.filesDir, "sea.jpg")
        // An 8 x 8 JPEG is enough, because only the presence of a wallpaper bitmap is asserted,
        // not its pixels.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        @Suppress("UNCHECKED_CAST")
        val wallpaperStore = DataStoreFactory.create(PreferencesSerializer(3) as Serializer<WallpaperPreferences>) {
            File(context.filesDir, "wallpaper_preferences.pb")
        }
        val wallpapers = WallpaperContentRepository(WallpaperLocalDataSource(wallpaperStore), NoDownloads, Dispatchers.Unconfined)
        // The saved path lies outside the app's files. The lookup succeeds only because Files
        // matches on the name sea.jpg.
        runBlocking { wallpapers.saveContent(FileStoragePath(File("/downloads/wallpapers/sea.jpg"))) }
        val debugStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            File(context.filesDir, "debug.preferences_pb")
        }
        val debug = DebugSettingsRepository(DebugLocalDataSource(debugStore), Dispatchers.Unconfined)
        val files = Files(image)
        val apply = ApplyWallpaperUseCase(
            WallpaperController(context, Dispatchers.Unconfined, Dispatchers.Unconfined, object : ActivityProvider {}),
            debug,
            wallpapers,
        )
        // Shares the wallpapers and debug repositories with the apply use case, so both read the
        // same saved content.
        val viewModel = LauncherBackgroundViewModel(wallpapers, debug, files, apply)
        // Checked before collection starts, so a later non-null bitmap can only come from the view
        // model's work.
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM))

        // An empty collector in the view model's own scope subscribes to backgroundState; the loop
        // below then waits for the wallpaper this produces.
        viewModel.viewModelScope.launch { viewModel.backgroundState.collect {} }
        // Polls for up to 5 seconds, idling the main looper every 20 ms so posted work runs. A
        // timeout does not fail here; the assertions below report it.
        val deadline = System.currentTimeMillis() + 5_000
        while (wallpaper(WallpaperManager.FLAG_LOCK) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Only the file name after the last slash is looked up in the app's files.
        assertEquals("sea.jpg", files.asked.first())
        // Both flags holding a bitmap means the applied wallpaper went to the home screen and the
        // lock screen alike.
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK))
    }
}
