package app.launch.tracking

import amplitude.AmplitudeHolder
import analytics.AnalyticsHolder
import analytics5.AnalyticsTracker
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.abtest.AnalyticsLevel
import app.abtest.ContentHintCohort
import app.abtest.HintCallback
import app.analytics.amplitude.AmplitudeTracker
import app.analytics3.AnalyticsShareSink
import app.analytics3.AnalyticsShareType
import app.emit.PreferencesSerializer
import app.flow.UserPreferences
import app.listener2.Listener
import app.screen.ScreenGrid
import app.screen.ScreenInfo
import app.screen.ScreenProperties
import app.sync5.AnalyticsLocalDataSource
import app.sync5.EventRepository
import app.sync5.LaunchDataRepository
import app.sync5.LaunchLocalDataSource
import app.sync5.ReviewLocalDataSource
import com.cyridex.themify.core.datastore.ReviewApplicationPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.AppPreferences
import purchase.BannerEventSender
import app.analytics.AmplitudeHolder as ImpressionTracker

/** The screen grid user property is sent on the first start only, and again after a failed send. */
@RunWith(RobolectricTestRunner::class)
class PackageLaunchTrackerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val grids = mutableListOf<String>()
    private var failing = false

    private fun tracker(): PackageLaunchTracker {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val appStore = PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("app.preferences_pb") }
        @Suppress("UNCHECKED_CAST")
        val reviewStore = DataStoreFactory.create(PreferencesSerializer(2), scope = scope) {
            folder.newFile("review.pb")
        } as DataStore<ReviewApplicationPreferences>
        val launch = LaunchDataRepository(
            LaunchLocalDataSource(AppPreferences(appStore), ReviewLocalDataSource(reviewStore)),
            Dispatchers.Unconfined,
        )
        val userStore = PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("user.preferences_pb") }
        val listener = Listener { }
        val properties = object : HintCallback, ScreenProperties {
            override fun setHint(assignment: ContentHintCohort) = Unit
            override fun setKey(value: String) = Unit
            override fun setAnalyticsLevel(value: AnalyticsLevel) = Unit
            override fun onDensityChanged(screenInfo: ScreenInfo) = Unit
            override fun onScreenGridChanged(screenGrid: ScreenGrid) {
                if (failing) throw IllegalStateException("not sent")
                grids += screenGrid.toJson().getString("screen_grid")
            }
            override fun onWakelockChanged(wakelockOn: Boolean) = Unit
        }
        val analytics = EventRepository(
            AnalyticsLocalDataSource(UserPreferences(userStore)),
            AmplitudeTracker(listener),
            AmplitudeHolder(listener),
            AnalyticsHolder(listener),
            BannerEventSender(listener, listener),
            ImpressionTracker(listener),
            properties,
            object : AnalyticsShareSink {
                override fun share(analyticsShareType: AnalyticsShareType) = Unit
            },
            object : AnalyticsTracker {
                override fun logEvent(name: String, params: Bundle) = Unit
            },
            Dispatchers.Unconfined,
        )
        return PackageLaunchTracker(analytics, launch)
    }

    @Test
    fun theGridIsSentOnce() = runBlocking {
        val tracker = tracker()
        tracker.logLaunch(ScreenGrid(4, 6))
        tracker.logLaunch(ScreenGrid(5, 7))
        assertEquals(listOf("4x6"), grids)
    }

    @Test
    fun aFailedSendIsRetriedNextTime() = runBlocking {
        val tracker = tracker()
        failing = true
        runCatching { tracker.logLaunch(ScreenGrid(4, 6)) }
        failing = false
        tracker.logLaunch(ScreenGrid(4, 6))
        assertEquals(listOf("4x6"), grids)
    }
}
