package app.ads3

import adcount.AdsConfigManager
import ads.AdPreferences
import ads.factory.AdFactory
import ads.reward.AdType
import ads.reward.RewardedContent
import ads.reward.RewardedYesState
import ads.reward.Themes
import ads.state.AdsState
import ads5.AdsDebugSettings
import ads5.AdsImpressionRevenue
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.ads7.UnitAdsId
import app.ads7.YesState
import app.analytics.amplitude.AmplitudeTracker
import app.analytics2.BaseEvent
import app.billing.session.CategoryId
import app.remoteconfig.RemoteConfigRepository
import app.rewards.AdsReady
import app.rewards.RewardedAdsManager
import app.rewards.RewardedState
import app.sync5.AdsRepository
import com.cyridex.themify.core.database.ThemifyDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.ConfigKey
import config.ConfigSource
import config.LongValue
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigKeys
import validation.ValueValidator

/** Unlocking by rewarded ads: each rewarded view of the shown content lowers its balance; at 0 it is unlocked. */
@RunWith(RobolectricTestRunner::class)
class RewardedAdsSettlementTest {

    private lateinit var database: ThemifyDatabase
    private lateinit var scope: CoroutineScope
    private lateinit var ads: AdsRepository
    private lateinit var manager: RewardedAdsManager
    private lateinit var counter: AdsConfigManager
    private lateinit var interactor: RewardedAdsInteractor
    /** The stored theme balance, followed by one subscription from the start (as the counter does). */
    private lateinit var storedBalance: StateFlow<Int>
    private val events = CopyOnWriteArrayList<BaseEvent>()
    private val theme = ContentId(ContentPreviewId("theme-1"), CategoryId("cat"))

    /** The debug screen's settings: only the rewarded trigger is recorded. */
    private val debugSettings = object : AdsDebugSettings {
        override val firstIdFlow: Flow<UnitAdsId> = emptyFlow()
        override val secondIdFlow: Flow<UnitAdsId> = emptyFlow()
        override val thirdIdFlow: Flow<UnitAdsId> = emptyFlow()
        override val fourthIdFlow: Flow<UnitAdsId> = emptyFlow()
        override val statusFlow: StateFlow<AdsImpressionRevenue> get() = throw UnsupportedOperationException()
        override val trigger = MutableStateFlow<RewardedYesState?>(null)
        override suspend fun setStatus(status: YesState) = Unit
        override suspend fun emitTrigger(event: RewardedYesState) { trigger.value = event }
        override suspend fun showMediationDebugger2() = Unit
    }

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java).allowMainThreadQueries().build()
        // Opened here: a Room flow that opens it on arch_disk_io while close() runs deadlocks (Room 2.6.1).
        database.openHelper.writableDatabase
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val file = File.createTempFile("ads", ".preferences_pb", context.cacheDir)
        val dataStore = PreferenceDataStoreFactory.create(scope = scope, produceFile = { file })
        // A returning user: the theme balance and its limit were stored on an earlier start. On a
        // first start two start-up writers (the reload of an unset balance and the limit's sync
        // with the remote count) each set the balance to 2 a moment apart, and a view settled in
        // between would be set back by the later one; no user watches an ad that early.
        await {
            dataStore.edit {
                it[AdPreferences.adsLeftToWatchCountKey] = 2
                it[AdPreferences.watchRewardedAdsVideoCounterKey] = 2
            }
        }
        ads = AdsRepository(AdsState(AdPreferences(dataStore), database.getLiveWallpaperDao(), database.getBlockerAdsDao()), Dispatchers.IO)
        // A fresh read of the store right after a write could wait for a value it had already
        // passed (seen under load), so the test follows the store from the start instead.
        storedBalance = ads.prefValueB.stateIn(scope, SharingStarted.Eagerly, Int.MIN_VALUE)
        // Its first read must be done before anything writes the store: a DataStore collector that
        // starts while a write is under way can miss that write for good (androidx DataStore 1.1.1).
        await { storedBalance.first { it != Int.MIN_VALUE } }
        val remote = RemoteConfigRepository(FirebaseRemoteConfig(context), RemoteConfigKeys(), object : ValueValidator {}, Dispatchers.Unconfined)
        remote.configState.value = mapOf(
            ConfigKey("unlock_themes_rewarded_video_number") to LongValue(2, ConfigSource.REMOTE),
            ConfigKey("unlock_wallpapers_rewarded_video_number") to LongValue(3, ConfigSource.REMOTE),
        )
        // No activity is on screen, so no MAX ad is built.
        manager = RewardedAdsManager(object : AdFactory { override fun createAd() = null }, Dispatchers.IO)
        counter = AdsConfigManager(ads, remote, scope)
        val connection = object : repository.ApplicationStateRepository {
            override fun isConnectionAvailable() = true
            override fun isInitialized() = true
            override val placementState: Flow<Any> = emptyFlow()
        }
        interactor = RewardedAdsInteractor(
            manager, remote, ads, connection, AmplitudeTracker { events += it }, debugSettings, counter, scope,
        )
        await { counter.adsFlow.first { it is Themes && it.left == 2 } }
        // The ad was shown for the theme (loadBanner records this when the ad shows).
        interactor.pendingShow = ShowingAds(RewardedContent(AdType.THEMES, theme), "banner", "placement")
    }

    @After
    fun close() {
        scope.cancel()
        database.close()
    }

    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(10_000) { block() } }

    private fun watch(timeViewed: Long, rewarded: Boolean) {
        manager.rewardStateFlow.value = RewardedState(timeViewed, rewarded)
    }

    @Test
    fun eachRewardedViewLowersTheBalanceUntilTheThemeIsUnlocked() {
        watch(30_000, rewarded = true)
        assertEquals(1, await { storedBalance.first { it == 1 } })
        assertTrue(await { ads.themesStatus.first() }.isEmpty())
        // A user watches the next ad only once the first view is settled: the collector has set the
        // reward state back to AdsReady (a view reported before would be overwritten by it) and the
        // counter holds the stored balance (it mirrors the store, so an earlier store emission may
        // still carry the old balance).
        await { manager.rewardStateFlow.first { it == AdsReady } }
        await { counter.adsFlow.first { it is Themes && it.left == 1 } }

        watch(31_000, rewarded = true)
        await { counter.adsFlow.first { it is Themes && it.canUse(theme) } }
        assertEquals(listOf("theme-1"), await { ads.themesStatus.first { it.isNotEmpty() } }.map { it.id })
        await { while (interactor.pendingShow != null || events.none { it.name == "rewarded_video_success" }) delay(10) }
        assertNull(interactor.pendingShow)
        assertEquals(0, await { storedBalance.first { it == 0 } })
    }

    @Test
    fun aViewWithoutTheRewardChangesNothing() {
        watch(5_000, rewarded = false)
        // The debug screen still hears of the view.
        assertEquals(RewardedYesState(5_000, false), await { debugSettings.trigger.first { it != null } })
        assertEquals(2, counter.adsState.get())
        assertEquals(2, await { storedBalance.first { it != Int.MIN_VALUE } })
    }
}
