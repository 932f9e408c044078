/*
 * Builds an EventRepository whose trackers all feed one recording Listener, with share-type and
 * screen-view sinks that record into lists. A DataStore file in a temporary folder holds the
 * stored analytics state. The tests check the retention timestamp round trip, the events sent for
 * a notification open and a revenue bucket, and screen-view logging through
 * NavigationTrackingViewModel. They also check the analytics level and share reported when nothing
 * is stored. The recording lists start empty per test, since JUnit creates a new instance per test
 * method.
 */
package app.sync5

import amplitude.AmplitudeHolder
import analytics.AnalyticsHolder
import analytics5.AnalyticsTracker
import android.os.Bundle
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.abtest.AnalyticsLevel
import app.abtest.ContentHintCohort
import app.abtest.HintCallback
import app.ads7.Revenue025Bucket
import app.analytics.amplitude.AmplitudeTracker
import app.analytics2.BaseEvent
import app.analytics3.AnalyticsShareSink
import app.analytics3.AnalyticsShareType
import app.flow.UserPreferences
import app.listener2.Listener
import app.retention2.FullAnalyticsLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import purchase.BannerEventSender
import app.analytics.AmplitudeHolder as ImpressionTracker
import com.cyridex.themify.tracking.NavigationTrackingViewModel

/** The analytics repository: the events it sends and the analytics state it keeps. */
@RunWith(RobolectricTestRunner::class)
class EventRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Every event any tracker sends, in send order.
     */
    private val events = mutableListOf<BaseEvent>()
    private val shares = mutableListOf<AnalyticsShareType>()
    /**
     * Each logged name with its screen_name bundle value, which may be null.
     */
    private val screens = mutableListOf<Pair<String, String?>>()

    private fun repository(): EventRepository {
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            folder.newFile("user.preferences_pb")
        }
        // One listener behind all trackers, so events shows the combined send order.
        val listener = Listener { events += it }
        // Properties sink that ignores every call.
        val properties = object : HintCallback {
            override fun setHint(assignment: ContentHintCohort) = Unit
            override fun setKey(value: String) = Unit
            override fun setAnalyticsLevel(value: AnalyticsLevel) = Unit
        }
        return EventRepository(
            AnalyticsLocalDataSource(UserPreferences(store)),
            AmplitudeTracker(listener),
            AmplitudeHolder(listener),
            AnalyticsHolder(listener),
            BannerEventSender(listener, listener),
            ImpressionTracker(listener),
            properties,
            object : AnalyticsShareSink {
                override fun share(analyticsShareType: AnalyticsShareType) {
                    shares += analyticsShareType
                }
            },
            object : AnalyticsTracker {
                override fun logEvent(name: String, params: Bundle) {
                    // Keeps only the screen_name parameter; other bundle entries are dropped.
                    screens += name to params.getString("screen_name")
                }
            },
            Dispatchers.Unconfined,
            app.events3.AdEventBus(androidx.test.core.app.ApplicationProvider.getApplicationContext()),
        )
    }

    @Test
    fun theRetentionTimestampIsMissingUntilStored() = runBlocking {
        val repository = repository()
        // -1 marks a missing timestamp; after a store, the same millis are read back.
        assertEquals(-1L, repository.getLastUserRetentionTimestamp().millis)
        repository.updateLastUserRetentionTimestamp(1_700_000_000_000L)
        assertEquals(1_700_000_000_000L, repository.getLastUserRetentionTimestamp().millis)
    }

    @Test
    fun aNotificationOpenSendsTheAppNameAndARevenueBucketItsEvent() = runBlocking {
        val repository = repository()
        repository.trackNotificationOpen("Calendar")
        // Two calls give two events in call order: the push-open event, then the revenue-bucket
        // event.
        repository.processAction(Revenue025Bucket.INSTANCE)
        assertEquals(listOf("open_app_with_push", "ad_impression_revenue_025"), events.map { it.name })
        // The app name given to trackNotificationOpen is sent under the id property.
        assertEquals("Calendar", events[0].properties["id"])
        // The impression revenue sum flag stays false after the bucket event.
        assertFalse(repository.wallpaper1ImpressionRevenueSum.first())
    }

    /** Screen tracking (the navigation tracker the main screen's NavHost reports each destination to). */
    @Test
    fun aScreenIsLoggedAsAScreenViewNamedByItsRoute() {
        // Route launcher_route with null arguments and an empty map gives one screen_view whose
        // screen_name is the route.
        NavigationTrackingViewModel(repository(), Dispatchers.Unconfined).trackNavigationDestination("launcher_route", null, emptyMap())
        assertEquals(listOf("screen_view" to "launcher_route"), screens)
    }

    @Test
    fun withNoStoredShareTheUserHasFullAnalytics() = runBlocking {
        val repository = repository()
        // With no stored share, the level is FullAnalyticsLevel; init then passes the matching
        // share type to the sink once and sends no event.
        assertSame(FullAnalyticsLevel.INSTANCE, repository.getJobShareFromRepository())
        repository.init()
        // Compared through toString, which gives full_analytics for this share type.
        assertEquals(listOf("full_analytics"), shares.map { it.toString() })
        assertTrue(events.isEmpty())
    }
}
