/*
 * Builds the real ads and analytics repositories over an in-memory Room database and temporary
 * DataStore files. It wires them into an AdsCoordinator whose managers have a factory that makes
 * no ad, then pushes impressions straight into the native and interstitial managers' flows. Every
 * analytics listener appends to one shared event list, so each test can check both the stored
 * impressions and the sent events. Setup waits for the coordinator's subscriptions before any test
 * emits, and each test ends by cancelling the scope and closing the database.
 */
package app.ads.coordination

import amplitude.AmplitudeHolder
import analytics.AnalyticsHolder
import analytics5.AnalyticsTracker
import android.os.Bundle
import ads.AdPreferences
import ads.factory.AdFactory
import ads.state.AdsState
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.abtest.AnalyticsLevel
import app.abtest.ContentHintCohort
import app.abtest.HintCallback
import app.ads.state2.AppOpenAdManager
import app.ads5.ImpressionData
import app.ads6.AdRefreshManager
import app.analytics.amplitude.AmplitudeTracker
import app.analytics2.BaseEvent
import app.analytics3.AnalyticsShareSink
import app.analytics3.AnalyticsShareType
import app.flow.UserPreferences
import app.listener2.Listener
import app.loading.NativeAdManager
import app.rewards.RewardedAdsManager
import app.sync5.AdsRepository
import app.sync5.AnalyticsLocalDataSource
import app.sync5.EventRepository
import app.viewtracking.InterstitialManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.cyridex.themify.core.database.ThemifyDatabase
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nativead.NativeAdViewCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import purchase.BannerEventSender
import app.analytics.AmplitudeHolder as ImpressionTracker

/** The ads coordinator records each shown ad: stored by the ads repository, sent by the analytics repository. */
@RunWith(RobolectricTestRunner::class)
class AdsCoordinatorTest {

    /**
     * A copy-on-write list, because the listener appends from the IO dispatcher while the test
     * thread counts and filters it.
     */
    private val events: MutableList<BaseEvent> = java.util.concurrent.CopyOnWriteArrayList()
    private lateinit var database: ThemifyDatabase
    private lateinit var scope: CoroutineScope
    private lateinit var ads: AdsRepository
    private lateinit var analytics: EventRepository
    private lateinit var native: NativeAdManager
    private lateinit var interstitial: InterstitialManager

    @Before
    fun build() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Opens the writable database now, so it is already open before any flow or close()
        // reaches it.
        database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java).allowMainThreadQueries().build().also { it.openHelper.writableDatabase }
        // With a SupervisorJob, one failing child does not cancel the others; close() cancels the
        // whole scope at once.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // createTempFile gives each store its own new file in the cache dir, so the ads and user
        // preferences never share a file and no values carry over between tests.
        fun store(name: String) = File.createTempFile(name, ".preferences_pb", context.cacheDir)
            .let { file -> PreferenceDataStoreFactory.create(scope = scope, produceFile = { file }) }
        ads = AdsRepository(AdsState(AdPreferences(store("ads")), database.getLiveWallpaperDao(), database.getBlockerAdsDao()), Dispatchers.IO)
        // One listener feeds every tracker and sender below, so every sent event, whatever its
        // sink, ends up in events.
        val listener = Listener { events += it }
        // Hint, key and analytics-level updates are ignored here, because only the sent events are
        // checked.
        val properties = object : HintCallback {
            override fun setHint(assignment: ContentHintCohort) = Unit
            override fun setKey(value: String) = Unit
            override fun setAnalyticsLevel(value: AnalyticsLevel) = Unit
        }
        analytics = EventRepository(
            AnalyticsLocalDataSource(UserPreferences(store("user"))), AmplitudeTracker(listener), AmplitudeHolder(listener),
            AnalyticsHolder(listener), BannerEventSender(listener, listener), ImpressionTracker(listener), properties,
            object : AnalyticsShareSink { override fun share(analyticsShareType: AnalyticsShareType) = Unit },
            object : AnalyticsTracker { override fun logEvent(name: String, params: Bundle) = Unit },
            Dispatchers.IO, app.events3.AdEventBus(context),
        )
        // createAd returns null, so no real ad is ever built. Impressions reach the coordinator
        // only through the flows the tests emit into.
        val noAds = object : AdFactory { override fun createAd() = null }
        native = NativeAdManager(noAds, NativeAdViewCache(context), scope)
        interstitial = InterstitialManager(noAds, scope)
        // The coordinator is not stored. The test sees it only through the subscriptions it opens
        // on the managers' flows and the effects of those subscriptions.
        AdsCoordinator(
            AdRefreshManager(noAds, scope), AppOpenAdManager(noAds, scope), RewardedAdsManager(noAds, Dispatchers.IO),
            native, interstitial, analytics, ads, scope,
        )
        // The native manager's events are not replayed: wait until the coordinator listens (for
        // MAX ads and for impression data).
        await { native.stateEvents.subscriptionCount.first { it >= 2 } }
    }

    @After
    fun close() {
        scope.cancel()
        database.close()
    }

    /**
     * Builds a proxy MaxAd that answers five getters with fixed values and the given revenue, and
     * returns null for any other method. Its placement 'details' is one of the two stored
     * placement ids the first test expects.
     */
    private fun maxAd(revenue: Double): MaxAd = Proxy.newProxyInstance(MaxAd::class.java.classLoader, arrayOf(MaxAd::class.java)) { _, method, _ ->
        when (method.name) {
            "getAdUnitId" -> "inter-unit"
            "getFormat" -> MaxAdFormat.INTERSTITIAL
            "getNetworkName" -> "net"
            "getRevenue" -> revenue
            "getPlacement" -> "details"
            else -> null
        }
    } as MaxAd

    /**
     * Every wait is capped at 30 s, so a missing event fails the test with a timeout instead of
     * hanging it.
     */
    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(30_000) { block() } }

    /** Waits until [done] holds, reading again every 20 ms (the stored impressions are read, not observed). */
    private fun awaitUntil(done: suspend () -> Boolean) = await { while (!done()) delay(20) }

    /**
     * Matches events by name, with count as a minimum. For example, count 2 holds once two
     * ad_impression events have been sent.
     */
    private fun awaitEvents(name: String, count: Int = 1) = awaitUntil { events.count { it.name == name } >= count }

    @Test
    fun shownAdsAreStoredAndSentWithTheirRevenue() {
        // Sends two impressions from two sources: native data at 0.1 with placement 'themes', and
        // the proxy MaxAd at 0.2 with placement 'details'.
        runBlocking {
            native.stateEvents.emit(ImpressionData("native-unit", "NATIVE", "net", 0.1, "USD", "themes"))
            interstitial.commandsFlow.emit(maxAd(0.2))
        }

        // Polls the stored impressions until both rows exist, then checks that their placements
        // match the two sources.
        awaitUntil { ads.impressions.first().size == 2 }
        assertEquals(setOf("themes", "details"), await { ads.impressions.first() }.map { it.adPlacementId }.toSet())
        // Neither 0.1 nor 0.2 reaches 0.25 alone, so the threshold event means both revenues were
        // counted (0.1 + 0.2 = 0.3). Only then are the per-impression events checked.
        awaitEvents("ad_impression_revenue_025")
        val impressions = events.filter { it.name == "ad_impression" }
        // Compares sets, so the check does not depend on the order in which the two impressions
        // were handled.
        assertEquals(setOf("native-unit", "inter-unit"), impressions.map { it.properties["ad_unit_name"] }.toSet())
        assertEquals(setOf(0.1, 0.2), impressions.map { it.properties["value"] }.toSet())
        // The 0.30 summed revenue reached the 0.25 threshold: its event is sent and marked sent.
        assertTrue(await { analytics.wallpaper1ImpressionRevenueSum.first() })
    }

    @Test
    fun aThresholdEventIsSentOnce() {
        // 0.3 alone crosses 0.25, so the first impression fires the threshold event by itself.
        runBlocking { native.stateEvents.emit(ImpressionData("u", "NATIVE", "net", 0.3, "USD", "themes")) }
        awaitEvents("ad_impression_revenue_025")
        runBlocking { native.stateEvents.emit(ImpressionData("u", "NATIVE", "net", 0.1, "USD", "live")) }
        // Two ad_impression events and two stored rows show the second impression was handled. The
        // 300 ms pause then leaves time for any late threshold event before the count.
        awaitEvents("ad_impression", 2)
        awaitUntil { ads.impressions.first().size == 2 }
        runBlocking { delay(300) }
        // 0.40 is still in the 0.25 range: its event is not sent again.
        assertEquals(1, events.count { it.name == "ad_impression_revenue_025" })
    }
}
