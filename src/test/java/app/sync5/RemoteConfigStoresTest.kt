package app.sync5

import androidx.test.core.app.ApplicationProvider
import app.ads7.EnabledFlag
import app.ads7.WatchAdsCounter
import config.BooleanValue
import config.ConfigKey
import config.ConfigSource
import config.LongValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AnalyticsRepository
import testing.RemoteConfigJob
import testing.answeringOrNull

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
        val job = RemoteConfigJob(context, "remote_config_prefs", scope, answeringOrNull<AnalyticsRepository>())
        val stored = job.stored
        val fetched = job.fetched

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
