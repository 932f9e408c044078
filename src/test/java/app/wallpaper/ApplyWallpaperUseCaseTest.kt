/*
 * Tests ApplyWallpaperUseCase with a real WallpaperController over Robolectric's WallpaperManager
 * shadow, and a WallpaperContentRepository on a file-backed DataStore. setUp writes an 8x8 PNG
 * before each test. Each test applies that PNG with a SettingKind and checks which screens'
 * bitmaps the shadow holds, then the path the repository reads back. Custom sets only the home
 * screen, Default sets both screens and Off sets only the lock screen. With the debug switch on,
 * no bitmap is set but the path is still stored. The downloader throws on every call, so a test
 * fails if the use case tries to download the local file.
 */
package app.wallpaper

import app.model.BuildMode
import app.model.CdnType
import app.model.ContentType
import app.model.Grade
import app.model.Policy
import app.model.PurchaseConsumeMode
import app.model.WallpaperAction
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityProvider
import app.bitmap.WallpaperController
import app.emit.PreferencesSerializer
import app.icons.ThemeComponentInstaller
import app.result.Result
import app.settings.kind.SettingKind
import app.storage.FileStoragePath
import app.sync5.WallpaperContentRepository
import app.sync5.WallpaperLocalDataSource
import com.cyridex.themify.core.datastore.WallpaperPreferences
import download.DownloadQuery
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.DebugRepository

/** Set a still wallpaper: the image goes to the screens the kind names through WallpaperManager. */
@RunWith(RobolectricTestRunner::class)
class ApplyWallpaperUseCaseTest {

    /**
     * One application context serves the image file, the data store, the controller and the shadow
     * lookups.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var image: File
    /**
     * The use case and the assertions share this repository, so fetchContent reads what
     * applyWallpaper stored.
     */
    private lateinit var repository: WallpaperContentRepository

    /** Debug settings whose wallpaper switch is [debugSwitch]; nothing else is read. */
    private class Debug(val debugSwitch: Boolean) : DebugRepository {
        override val debugFlags: Flow<Boolean> = emptyFlow()
        override val debugFlagsState: Flow<PurchaseConsumeMode> = emptyFlow()
        override val serverUrlFlow: Flow<Boolean> = emptyFlow()
        override val apiKeyFlow: Flow<String> = emptyFlow()
        override val logLevelFlow: Flow<String> = emptyFlow()
        override val logLevelState: Flow<CdnType> = emptyFlow()
        override val networkModeState: Flow<BuildMode> = emptyFlow()
        override val cacheModeState: Flow<WallpaperAction> = emptyFlow()
        override val sessionFlow: Flow<*> = emptyFlow<Any>()
        override val sessionState: Flow<*> = emptyFlow<Any>()
        override val featureFlagsFlow: Flow<Boolean> = emptyFlow()
        override val analyticsState: Flow<Policy> = emptyFlow()
        override val crashReportState: Flow<ContentType> = emptyFlow()
        override val mockDataFlow: Flow<Boolean> = emptyFlow()
        override val mockDataState: Flow<Grade> = emptyFlow()
        override val debugSettings: Flow<Boolean> = emptyFlow()
        /**
         * This is the only value the use case reads from Debug; true makes it skip
         * WallpaperManager but still store the path.
         */
        override suspend fun loadDebugSettings(): Boolean = debugSwitch
        override suspend fun setCustomBlockingTime(customBlockingTime: String) = Unit
    }

    /**
     * Every member calls error, which throws IllegalStateException, so a download attempt fails
     * the test rather than passing silently.
     */
    private object NoDownloads : ThemeComponentInstaller {
        override suspend fun installThemeIcons(matchedApps: List<DownloadQuery>) = error("unused")
        override suspend fun installUniversalIcons(firstrunApps: List<DownloadQuery>) = error("unused")
        override suspend fun installWallpaper(dq: DownloadQuery) = error("unused")
        override suspend fun downloadLiveWallpaper(dq: DownloadQuery): Result<File> = error("unused")
        override suspend fun downloadBitmap(dq: DownloadQuery): Result<File> = error("unused")
        override suspend fun installWidgetBackgrounds(widgetBackgrounds: List<DownloadQuery>) = error("unused")
    }

    @Before
    fun setUp() {
        image = File(context.cacheDir, "wallpaper.png")
        // Quality 100 is ignored for PNG, which is lossless; the image only has to decode as a
        // valid bitmap.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The cast is unchecked because PreferencesSerializer is not declared as a Serializer of
        // WallpaperPreferences.
        @Suppress("UNCHECKED_CAST")
        val dataStore = DataStoreFactory.create(PreferencesSerializer(3) as Serializer<WallpaperPreferences>) {
            File(context.filesDir, "wallpaper_preferences.pb")
        }
        // Unconfined runs repository work in the calling coroutine, so the stored path is there as
        // soon as applyWallpaper returns.
        repository = WallpaperContentRepository(WallpaperLocalDataSource(dataStore), NoDownloads, Dispatchers.Unconfined)
    }

    /**
     * A fresh use case per test; debugSwitch defaults to false, so only the last test turns the
     * switch on.
     */
    private fun useCase(debugSwitch: Boolean = false) = ApplyWallpaperUseCase(
        WallpaperController(context, Dispatchers.Unconfined, Dispatchers.Unconfined, object : ActivityProvider {}),
        Debug(debugSwitch),
        repository,
    )

    /**
     * The shadow returns null for a screen flag whose wallpaper was never set, which lets tests
     * assert that a screen was left alone.
     */
    private fun wallpaper(which: Int) = shadowOf(WallpaperManager.getInstance(context)).getBitmap(which)

    @Test
    fun homeScreenOnlySetsTheSystemWallpaperAndStoresThePath() = runBlocking {
        useCase().applyWallpaper(FileStoragePath(image), SettingKind.Custom)

        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        // Null shows that Custom does not touch the lock screen as well.
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK))
        // The stored path equals the image file's path, so the repository keeps the file's
        // location, not a copy.
        assertEquals(image.path, repository.fetchContent())
    }

    @Test
    fun bothScreensSetsHomeAndLock() = runBlocking {
        useCase().applyWallpaper(FileStoragePath(image), SettingKind.Default)

        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK))
        assertEquals(image.path, repository.fetchContent())
    }

    @Test
    fun lockScreenOnlyLeavesTheHomeScreen() = runBlocking {
        // Off sets only the lock screen; the stored path is not checked here.
        useCase().applyWallpaper(FileStoragePath(image), SettingKind.Off)

        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun debugSwitchSkipsTheWallpaperButKeepsThePath() = runBlocking {
        useCase(debugSwitch = true).applyWallpaper(FileStoragePath(image), SettingKind.Default)

        // The debug switch keeps the system wallpaper unset even though Default would set both
        // screens.
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        assertEquals(image.path, repository.fetchContent())
    }
}
