/*
 * Checks that PackageLaunchTracker passes the screen grid to the user properties on the first
 * launch only, and passes it again when the earlier send threw. tracker() builds an object that
 * implements both HintCallback and ScreenProperties. That object adds each grid it receives to
 * grids, or throws while failing is set. tracker() then wires it into an event repository built
 * under the temporary folder, next to a launch data repository in the same folder. The list and
 * the flag belong to the test instance, so each test starts empty and not failing.
 */
package app.launch.tracking

import app.abtest.AnalyticsLevel
import app.abtest.ContentHintCohort
import app.abtest.HintCallback
import app.screen.ScreenGrid
import app.screen.ScreenInfo
import app.screen.ScreenProperties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launchDataRepository
import testing.eventRepository

/** The screen grid user property is sent on the first start only, and again after a failed send. */
@RunWith(RobolectricTestRunner::class)
class PackageLaunchTrackerTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Grid strings in the order they were sent, read from the "screen_grid" field of ScreenGrid's
     * JSON. ScreenGrid(4, 6) is expected to record "4x6".
     */
    private val grids = mutableListOf<String>()
    private var failing = false

    private fun tracker(): PackageLaunchTracker {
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
        return PackageLaunchTracker(eventRepository(folder.root, properties = properties), launchDataRepository(folder.root))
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
        // runCatching swallows the exception from the failed send, so the test can clear failing
        // and launch again. A single "4x6" in the list shows that only the retry was recorded.
        runCatching { tracker.logLaunch(ScreenGrid(4, 6)) }
        failing = false
        tracker.logLaunch(ScreenGrid(4, 6))
        assertEquals(listOf("4x6"), grids)
    }
}
