/*
 * Checks LauncherHolder, the tap-in-launcher use case, which is invoked with one package name per
 * tap and reports events to a listener wrapped in AmplitudeHolder. The events go into a
 * synchronized list because the holder is given Dispatchers.Default, so the listener may be called
 * off the test thread. Each test builds a fresh holder over a launch data repository in its own
 * temporary folder.
 */
package app.launch.tracking

import amplitude.AmplitudeHolder
import app.analytics2.BaseEvent
import app.launcher2.LauncherHolder
import app.listener2.Listener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launchDataRepository

/** The tap-in-launcher use case: the first tap on any app is reported once, taps on the listed apps each time. */
@RunWith(RobolectricTestRunner::class)
class TapInLauncherTrackingTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val events = java.util.Collections.synchronizedList(mutableListOf<BaseEvent>())

    private fun useCase(): LauncherHolder {
        val launch = launchDataRepository(folder.root)
        return LauncherHolder(launch, AmplitudeHolder(Listener { events += it }), Dispatchers.Default)
    }

    @Test
    fun theFirstTapOnAnyAppIsReportedOnce() = runBlocking {
        val tap = useCase()
        tap("com.example.notes")
        tap("com.example.mail")
        assertEquals(listOf("tap_any_app_in_launcher"), events.map { it.name })
    }

    @Test
    fun everyTapOnAListedAppIsReported() = runBlocking {
        val tap = useCase()
        tap("com.example.notes")
        tap("com.android.chrome")
        tap("com.android.chrome")
        // Only tap_app_in_launcher events carry the package in their "apps" property. The notes
        // tap adds none, and the two chrome taps add one entry each.
        val taps = events.filter { it.name == "tap_app_in_launcher" }
        assertEquals(listOf("com.android.chrome", "com.android.chrome"), taps.map { it.properties["apps"] })
    }
}
