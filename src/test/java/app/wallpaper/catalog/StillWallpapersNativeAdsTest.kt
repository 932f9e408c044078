package app.wallpaper.catalog

import ads.factory.AdFactory
import ads.nativeplacement.NativeManualId
import ads.nativeplacement.StillWallpapersPlacement
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.ads2.PreferencesHub
import app.ads7.LoadingPreparation
import app.flow.collect.RemoteConfigManager
import app.flow11.RemoteConfigValues
import app.loading.NativeAdManager
import app.notification4.RemoteConfigDataMapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.ConfigKey
import config.ConfigSource
import config.JsonValue
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import nativead.NativeAdViewCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paging.PageRangeResolver
import remoteconfig.RemoteConfigKeys
import repository.AnalyticsRepository
import repository.ContentRepository
import validation.ValueValidator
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
        val file = File.createTempFile("still_tab_prefs", ".preferences_pb", context.cacheDir).also { it.delete() }
        val store = PreferenceDataStoreFactory.create(scope = scope, produceFile = { file })
        // Binding 58 as ServiceProvider builds it, fed by the remote config job (53).
        val hub = PreferencesHub(
            app.interstitial.InterstitialAdConfigStore(store), app.flow2.AppOpenConfigRepository(store),
            app.banner.BannerAdConfigRepository(store), ads3.RewardedAdRepository(store),
            premium.strip.PremiumStripRepository(store), app.review.ReviewPromptSettings(store),
            app.tabs.NativeAdTabs(store), flow2.KeepScreenOnRepository(store), flow.PushDialogPlacementRepository(store), scope,
        )
        val stored = app.sync5.RemoteConfigRepository(RemoteConfigValues(hub), RemoteConfigDataMapper(Json), Dispatchers.IO)
        val fetched = app.remoteconfig.RemoteConfigRepository(
            FirebaseRemoteConfig(context), RemoteConfigKeys(), object : ValueValidator {}, Dispatchers.Unconfined,
        )
        RemoteConfigManager(fetched, stored, RemoteConfigKeys(), answering<AnalyticsRepository>(), Json, scope)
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
