/*
 * Builds NativeAdsManager over three pieces: a RemoteConfigJob's stored config, a content
 * repository whose wallpaper list has five items, and a NativeAdManager with an answering ad
 * factory. It then checks the positions the manager publishes for the wallpapers tab.
 */
package livewallpaper.ads

import ads.factory.AdFactory
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.ads7.Position
import app.loading.NativeAdManager
import app.sync5.CombinedContentRepository
import domain.WallpapersContentRepository
import app.positions.PositionList
import com.cyridex.themify.ThemifyApplication
import config.ConfigKey
import config.ConfigSource
import config.JsonValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nativead.NativeAdViewCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paging.PageRangeResolver
import repository.AnalyticsRepository
import testing.RemoteConfigJob
import testing.answering

/**
 * The live wallpapers tab's native ads (binding 154) read their positions from binding 58, the
 * stored remote config that the component hands them: the fetched `native_ad_tab_wallpapers`
 * positions over the live wallpapers, sorted, and those past the list dropped.
 */
@RunWith(RobolectricTestRunner::class)
class LiveWallpapersNativeAdsTest {

    /**
     * SupervisorJob keeps one failing child from cancelling the config job and ad manager that
     * share this scope. The scope is cancelled after the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() = scope.cancel()

    @Test
    fun storedPositionsReachTheTab() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ThemifyApplication>()
        val component = app.generatedComponent() as AppComponentImpl
        val job = RemoteConfigJob(app, "live_tab_prefs", scope, answering<AnalyticsRepository>())
        // Sets the fetched value directly, marked REMOTE, without any network fetch. The manager
        // reads it through job.stored.
        job.fetched.configState.value = mapOf(ConfigKey("native_ad_tab_wallpapers") to JsonValue(ConfigSource.REMOTE, "[4, 2, 9]"))

        // The component's content repository over five live wallpapers; only their number matters.
        val content = component.contentRepositoryProvider.get() as CombinedContentRepository
        // Five integers as the wallpaper list, since only its size decides which positions fit.
        val fiveWallpapers = answering<WallpapersContentRepository>("observeWallpaperList" to flowOf(List(5) { it }))
        val tab = NativeAdsManager(
            job.stored,
            CombinedContentRepository(content.contentLocalDataSource, content.themesContentRepository, fiveWallpapers, content.amplitudeProperties, Dispatchers.IO),
            PageRangeResolver,
            NativeAdManager(answering<AdFactory>(), NativeAdViewCache(app), scope), scope,
        )
        // Starts the manager's work. wallpaperStateFlow may emit other states first, so the first
        // PositionList is awaited.
        tab.enableNativeAds()

        val state = withTimeout(30_000) { tab.wallpaperStateFlow.first { it is PositionList } }
        // Sorting [4, 2, 9] gives [2, 4, 9]. 9 lies past the five items and is dropped, which
        // leaves positions 2 and 4.
        assertEquals(PositionList(listOf(Position(2), Position(4)), false), state)
    }
}
