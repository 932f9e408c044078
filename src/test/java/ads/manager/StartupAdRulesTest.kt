/*
 * Checks, launch by launch, whether the startup ad is skipped or continued, and how the app-open
 * ad's states map to the splash's watch status. Each case feeds one input into
 * IndexedFlowCollector and asserts its only output.
 */
package ads.manager

import ads2.AppOpenState
import ads2.LaunchLimitedAd
import app.ads5.Failure
import app.ads5.FailureResult
import app.ads5.Hidden
import app.ads7.EnabledFlag
import app.ads8.Continue
import app.ads8.Skip
import app.billing.session.LaunchSession
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Startup ads: which launch shows the startup ad, and what the splash waits for. */
class StartupAdRulesTest {

    /**
     * Wraps the session number and the ad in one pair and runs the collector with the argument 15.
     * single() fails the test if the collector yields no value or more than one.
     */
    private fun decide(session: Int, ad: Any): Any? = runBlocking {
        IndexedFlowCollector(flowOf(Pair(LaunchSession(session), ad)), 15).toList().single()
    }

    @Test
    fun theInterstitialStartupAdWaitsForItsLaunchLimit() {
        // Launch 2 against a limit of 3 skips and launch 3 continues, so the ad runs from the
        // limit onward. A limit of 0, or an app-open state instead of a launch-limited ad, skips
        // even at launch 10.
        assertEquals(Skip.INSTANCE, decide(2, LaunchLimitedAd(3)))
        assertEquals(Continue.INSTANCE, decide(3, LaunchLimitedAd(3)))
        assertEquals(Skip.INSTANCE, decide(10, LaunchLimitedAd(0)))
        assertEquals(Skip.INSTANCE, decide(10, AppOpenState(EnabledFlag.INSTANCE)))
    }

    @Test
    fun theSplashWatchesALoadedAppOpenAdAndSkipsAFailedOne() = runBlocking {
        // The app-open controller's mapping of the ad manager's states (AppOpenTransform's index 1).
        suspend fun transform(state: Any) = IndexedFlowCollector(flowOf(state), 1).toList().single()
        assertEquals(OtherLaunch(WatchStatus.INSTANCE), transform(FailureResult))
        assertEquals(OtherLaunch(WatchedStatus.INSTANCE), transform(Hidden))
        assertEquals(OtherLaunch(SkipStatus.INSTANCE), transform(Failure(IllegalStateException("no fill"))))
    }
}
