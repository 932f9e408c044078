/*
 * Checks RemoteConfigRepository over a real FirebaseRemoteConfig that holds the app's XML defaults
 * and has fetched nothing. SyncParamsJob.sync fills configState with typed values. resolveValue
 * reads a single parameter through the client according to its policy, and the flows and suspend
 * calls read the synced map. Each test builds its own client and repository, and
 * Dispatchers.Unconfined runs their work on the calling thread.
 */
package app.remoteconfig

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AdPolicy
import config.ConfigKey
import config.ConfigParameter
import config.ConfigSource
import config.JsonValue
import config.LongValue
import config.StringValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigKeys
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import validation.ValueValidator

/** Remote config: the app's XML defaults are what the config map holds after a sync. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {

    private fun repository(): RemoteConfigRepository {
        val remoteConfig = FirebaseRemoteConfig(ApplicationProvider.getApplicationContext())
        // The returned task is not awaited. The assertions on default values depend on the
        // defaults being in place by the time they are read.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return RemoteConfigRepository(remoteConfig, RemoteConfigKeys(), object : ValueValidator {}, Dispatchers.Unconfined)
    }

    @Test
    fun syncAfterFetchStoresTheXmlDefaults() = runBlocking {
        val repository = repository()
        SyncParamsJob(repository).sync()

        // configState is read right after sync returns, so sync must have published the map before
        // it completes.
        val config = repository.configState.value
        assertEquals(300L, (config[ConfigKey("app_open_ad_throttling_time")] as LongValue).value)
        assertEquals(3L, (config[ConfigKey("unlock_themes_rewarded_video_number")] as LongValue).value)
        // A/B test keys are published as user properties but never stored in the map.
        assertFalse(config.containsKey(ConfigKey("ab_test_v")))
    }

    @Test
    fun nativeAdJsonIsReadThroughTheClient() {
        val repository = repository()
        // No fetched value: the client answers the XML default, which is a valid JSON array.
        val value = repository.resolveValue(ConfigParameter("native_ad_tab_themes", config.NativeAdPolicy), "native_ad_tab_themes")
        // The JSON default comes back unparsed, as the string "[0]" tagged REMOTE.
        assertEquals(JsonValue(ConfigSource.REMOTE, "[0]"), value)
    }

    @Test
    fun longWithoutActivatedValueReadsTheDefault() {
        // An empty second argument still gives the default 120 as a LongValue. Its source is
        // REMOTE even though nothing was fetched.
        val value = repository().resolveValue(ConfigParameter("interstitial_ad_throttling_time", AdPolicy), "")
        assertEquals(LongValue(120L, ConfigSource.REMOTE), value)
    }

    @Test
    fun abTestKeyWithoutValueIsEmptyText() {
        val value = repository().resolveValue(ConfigParameter("ab_test_v", config.AbTestPolicy), "")
        assertEquals("", (value as StringValue).value)
    }

    @Test
    fun reviewStripAndIconSettingsFollowTheSyncedConfig() = runBlocking {
        val repository = repository()
        // Before any sync the map is empty: no review prompt and no strip.
        assertFalse(repository.fetchCoroutine())
        SyncParamsJob(repository).sync()

        assertFalse(repository.fetchCoroutine())
        assertFalse(repository.remoteConfigReady())
        assertFalse(repository.retryConfig().first())
        assertEquals(0L, repository.exampleStateFlow.first())
        assertEquals(1L, repository.exampleContentStateFlow.first())
    }
}
