package app.wallpaper.catalog

import ads.factory.AdFactory
import ads.nativeplacement.NativeManualId
import ads.nativeplacement.StillWallpapersPlacement
import androidx.test.core.app.ApplicationProvider
import app.ads7.LoadingPreparation
import app.loading.NativeAdManager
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
import repository.ContentRepository
import testing.RemoteConfigJob
import testing.answering

/**
 * The still wallpapers tab's native ads (binding 153): the fetched `native_ad_tab_wallpapers`
 * positions are stored, read back through binding 58's stringConfig and laid over the still
 * wallpaper categories as the tab's slots, waiting for their first load.
 */
@RunWith(RobolectricTestRunner::class)
class StillWallpapersNativeAdsTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() = scope.cancel()

    @Test
    fun remoteConfigPositionsBecomeTheTabsSlots() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Binding 58 as ServiceProvider builds it, fed by the remote config job (53).
        val job = RemoteConfigJob(context, "still_tab_prefs", scope, answering<AnalyticsRepository>())
        val stored = job.stored
        val fetched = job.fetched
        fetched.configState.value = mapOf(ConfigKey("native_ad_tab_wallpapers") to JsonValue(ConfigSource.REMOTE, "[4, 2, 9]"))

        // Five still wallpaper categories; only their number matters to the positions.
        val content = answering<ContentRepository>("observeWallpapers" to flowOf(List(5) { it }))
        val tab = StillWallpaperViewModel(
            stored, content, PageRangeResolver, NativeAdManager(answering<AdFactory>(), NativeAdViewCache(context), scope), scope,
        )
        tab.loadCatalog()

        // Sorted, and position 9 (past the five categories) is dropped.
        val slots = withTimeout(30_000) { tab.elementsFlow.first { it.isNotEmpty() } }
        assertEquals(
            listOf(2, 4).map { LoadingPreparation(NativeManualId(it, StillWallpapersPlacement)) },
            slots,
        )
    }
}
