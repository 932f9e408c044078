package app.sync5

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.ads2.PreferencesHub
import app.ads7.EnabledFlag
import app.ads7.WatchAdsCounter
import app.flow.collect.RemoteConfigManager
import app.flow11.RemoteConfigValues
import app.notification4.RemoteConfigDataMapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.BooleanValue
import config.ConfigKey
import config.ConfigSource
import config.LongValue
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigKeys
import repository.AnalyticsRepository
import validation.ValueValidator

/**
 * The remote config job: the values a fetch gives binding 54 (the Firebase side) are copied by
 * RemoteConfigManager (53) into the preference stores, and the readers of binding 58 see them.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStoresTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() = scope.cancel()

    @Test
    fun fetchedValuesReachTheReadersThroughTheStores() = runBlocking<Unit> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val file = File.createTempFile("remote_config_prefs", ".preferences_pb", context.cacheDir).also { it.delete() }
        val store = PreferenceDataStoreFactory.create(scope = scope, produceFile = { file })
        // As ServiceProvider's binding 58 builds it.
        val hub = PreferencesHub(
            app.interstitial.InterstitialAdConfigStore(store), app.flow2.AppOpenConfigRepository(store),
            app.banner.BannerAdConfigRepository(store), ads3.RewardedAdRepository(store),
            premium.strip.PremiumStripRepository(store), app.review.ReviewPromptSettings(store),
            app.tabs.NativeAdTabs(store), flow2.KeepScreenOnRepository(store), flow.PushDialogPlacementRepository(store), scope,
        )
        val stored = RemoteConfigRepository(RemoteConfigValues(hub), RemoteConfigDataMapper(Json), Dispatchers.IO)
        val fetched = app.remoteconfig.RemoteConfigRepository(
            FirebaseRemoteConfig(context), RemoteConfigKeys(), object : ValueValidator {}, Dispatchers.Unconfined,
        )
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null }
            as AnalyticsRepository
        RemoteConfigManager(fetched, stored, RemoteConfigKeys(), analytics, Json, scope)

        fetched.configState.value = mapOf(
            ConfigKey("unlock_themes_rewarded_video_number") to LongValue(5L, ConfigSource.REMOTE),
            ConfigKey("banner_ad_tab_themes") to LongValue(1L, ConfigSource.REMOTE),
            ConfigKey("keep_screen_on") to BooleanValue(ConfigSource.REMOTE, true),
            ConfigKey("push_dialog_placement") to LongValue(2L, ConfigSource.REMOTE),
        )

        withTimeout(30_000) {
            assertEquals(WatchAdsCounter(5), until(stored.unlockThemesVideoCount) { it == WatchAdsCounter(5) })
            assertEquals(EnabledFlag.INSTANCE, until(stored.statesFlow) { it == EnabledFlag.INSTANCE })
            assertTrue(until(stored.flow) { it.value }.value)
            // The stores are written one key at a time; the placement is the last of them.
            until(stored.remoteConfigs) { (it[ConfigKey("push_dialog_placement")] as? LongValue)?.value == 2L }
            assertEquals(WatchAdsCounter(5), stored.fetchRemoteConfig())
            assertEquals(app.notification.AfterInstallVisibility.INSTANCE, stored.loadVisibility())
            // The stores keep where each value came from.
            // (the stores are written one at a time: wait for the saved source as for the values)
            until(stored.remoteConfigs) { it[ConfigKey("unlock_themes_rewarded_video_number")]?.configFrom == ConfigSource.REMOTE }
        }
    }

    /**
     * Reads [flow] anew until a value passes [check]. A DataStore collector that starts while a
     * write is under way can miss that write for good (androidx DataStore 1.1.1, about one start
     * in twenty under a concurrent write), and the stores are written while the test reads them.
     */
    private suspend fun <T> until(flow: kotlinx.coroutines.flow.Flow<T>, check: (T) -> Boolean): T {
        while (true) {
            val value = flow.first()
            if (check(value)) return value
            kotlinx.coroutines.delay(20)
        }
    }
}
