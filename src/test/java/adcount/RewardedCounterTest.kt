package adcount

import ads.AdPreferences
import ads.reward.AdType
import ads.reward.RewardedContent
import ads.reward.Themes
import ads.reward.Wallpapers
import ads.state.AdsState
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId
import app.remoteconfig.RemoteConfigRepository
import app.sync5.AdsRepository
import com.cyridex.themify.core.database.ThemifyDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.ConfigKey
import config.ConfigSource
import config.LongValue
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigKeys
import validation.ValueValidator

/** The rewarded ad counter (job: unlocking content by watching rewarded ads). */
@RunWith(RobolectricTestRunner::class)
class RewardedCounterTest {

    private lateinit var database: ThemifyDatabase
    private lateinit var scope: CoroutineScope
    private lateinit var ads: AdsRepository
    private lateinit var remote: RemoteConfigRepository

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java).allowMainThreadQueries().build()
        // Opened here: a Room flow that opens it on arch_disk_io while close() runs deadlocks (Room 2.6.1).
        database.openHelper.writableDatabase
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val file = File.createTempFile("ads", ".preferences_pb", context.cacheDir)
        val dataStore = PreferenceDataStoreFactory.create(scope = scope, produceFile = { file })
        ads = AdsRepository(AdsState(AdPreferences(dataStore), database.getLiveWallpaperDao(), database.getBlockerAdsDao()), Dispatchers.IO)
        remote = RemoteConfigRepository(FirebaseRemoteConfig(context), RemoteConfigKeys(), object : ValueValidator {}, Dispatchers.Unconfined)
        setRemoteCounts(themes = 2, wallpapers = 4)
    }

    @After
    fun close() {
        scope.cancel()
        database.close()
    }

    private fun setRemoteCounts(themes: Long, wallpapers: Long) {
        remote.configState.value = mapOf(
            ConfigKey("unlock_themes_rewarded_video_number") to LongValue(themes, ConfigSource.REMOTE),
            ConfigKey("unlock_wallpapers_rewarded_video_number") to LongValue(wallpapers, ConfigSource.REMOTE),
        )
    }

    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(30_000) { block() } }

    /**
     * Waits for the manager's own state. Its flows are not awaited for counts: at start-up the
     * unlocked-content collector may emit the count it read before the count collector set it,
     * after the count collector's emission, and nothing emits again until the next change.
     */
    private fun awaitTrue(check: () -> Boolean) = await { while (!check()) delay(10) }

    /**
     * Reads the store's [flow] anew until a value passes [check]: the manager writes the store
     * while the test reads it, and a DataStore collector that starts while a write is under way
     * can miss that write for good (androidx DataStore 1.1.1).
     */
    private suspend fun <T> until(flow: kotlinx.coroutines.flow.Flow<T>, check: (T) -> Boolean): T {
        while (true) {
            val value = flow.first()
            if (check(value)) return value
            delay(20)
        }
    }

    @Test
    fun unsetCountsStartAtTheRemoteNumberOfVideos() {
        val counter = AdsConfigManager(ads, remote, scope)
        awaitTrue { counter.adsState.get() == 2 && counter.configState.get() == 4 }
        assertEquals(4, await { until(ads.prefValueC) { it == 4 } })
        // The number of videos a theme needs is stored too.
        assertEquals(2, await { until(ads.prefValueD) { it == 2 } })
    }

    @Test
    fun aNewRemoteNumberStartsTheCountAgain() {
        val counter = AdsConfigManager(ads, remote, scope)
        // A watched ad leaves one. The start-up stores the remote number as the count once, and
        // that store may land after this one: store it again until the count holds.
        await {
            while (counter.adsState.get() != 1) {
                ads.refreshAds(1)
                delay(50)
            }
        }

        setRemoteCounts(themes = 5, wallpapers = 4)

        awaitTrue { counter.adsState.get() == 5 }
        assertEquals(5, await { until(ads.prefValueB) { it == 5 } })
    }

    @Test
    fun contentUnlockedByAdsCanBeUsed() {
        val counter = AdsConfigManager(ads, remote, scope)
        val theme = ContentId(ContentPreviewId("theme-1"), CategoryId("cat"))
        awaitTrue { counter.adsState.get() == 2 }
        await { ads.submitRequest(RewardedContent(AdType.THEMES, theme)) }

        awaitTrue { theme in counter.adsListeners }
        val themes = await { counter.adsFlow.first { it is Themes && it.canUse(theme) } } as Themes
        assertEquals(setOf(theme), themes.canUseContentIds)
        // Wallpapers are counted apart: the theme does not unlock any.
        assertEquals(false, (await { counter.configFlow.first { it is Wallpapers } } as Wallpapers).canUse(theme))
    }
}
