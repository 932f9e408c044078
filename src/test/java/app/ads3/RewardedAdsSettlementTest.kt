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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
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
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val file = File.createTempFile("ads", ".preferences_pb", context.cacheDir).also { it.delete() }
        val dataStore = PreferenceDataStoreFactory.create(scope = scope, produceFile = { file })
        ads = AdsRepository(AdsState(AdPreferences(dataStore), database.getLiveWallpaperDao(), database.getBlockerAdsDao()), Dispatchers.IO)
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
    fun aRewardedViewLowersTheBalance() {
        watch(30_000, rewarded = true)
        assertEquals(1, await { ads.prefValueB.first { it == 1 } })
        // One view of two: the theme is not unlocked yet.
        assertTrue(await { ads.themesStatus.first() }.isEmpty())
    }

    @Test
    fun aViewWithoutTheRewardChangesNothing() {
        watch(5_000, rewarded = false)
        // The debug screen still hears of the view.
        assertEquals(RewardedYesState(5_000, false), await { debugSettings.trigger.first { it != null } })
        assertEquals(2, counter.adsState.get())
        assertEquals(2, await { ads.prefValueB.first() })
    }
}
