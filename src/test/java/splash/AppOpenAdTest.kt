package splash

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import banner.viewmodel.HtmlBannerFragment
import standin.server.ContentServer
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import testing.MainStart
import testing.nodesUnder
import testing.semanticsRoot
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-open ads from MainActivity: the app-open ad is a cold start's, shown by the splash
 * while its animation runs. The user passes the GDPR screen, leaves the app with Back (MainActivity
 * finishes, the app goes to the background) and opens it again from the launcher (a new
 * MainActivity: a cold start), then opens the splash from the debug menu (the only way to it in
 * this version: the start destination is the catalog). The launch is still the first (only the
 * app-open interstitial passes it), so the splash then asks for the onboarding banner and, once
 * its page is idle, opens the banner container with it.
 */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    /** What fails uncaught on the main thread, where the splash's view model runs its jobs (a device would crash). */
    private val uncaught = CopyOnWriteArrayList<Throwable>()

    @Before
    fun recordUncaught() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }

    @After
    fun stopRecording() = Thread.currentThread().setUncaughtExceptionHandler(null)

    /** Opens the debug menu (the catalog's first button without text) and taps [item]. */
    private fun debugMenu(start: MainStart, item: String) {
        fun buttons() = nodesUnder(semanticsRoot(start.activity)).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && nodesUnder(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }
        assertTrue(start.await { buttons().isNotEmpty() })
        buttons().first().config[SemanticsActions.OnClick].action!!.invoke()
        start.click(item)
    }

    /** Whether the banner container shows the onboarding banner's page (the HTML banner fragment in its view). */
    private fun MainStart.showsTheOnboardingBanner() = activity.supportFragmentManager.fragments.filterIsInstance<HtmlBannerFragment>().any { banner ->
        (banner.view?.parent as? View)?.id == R.id.sn_fragment_container && banner.getWebView().url == System.getProperty(ContentServer.PROPERTY) + "pages/onboarding.html"
    }

    /** The splash of the cold start that follows a first start with the remote config [fetched]. */
    private fun splashOfTheNextColdStart(vararg fetched: Pair<String, String>): MainStart {
        val first = MainStart(*fetched)
        debugMenu(first, "GDPR")
        first.click("Continue")
        assertTrue(first.await { "Continue" !in first.texts() })
        first.activity.finish()
        first.controller.pause().stop().destroy()
        first.close()
        val next = MainStart()
        debugMenu(next, "Splash screen")
        return next
    }

    @Test
    fun theSplashOfAColdStartShowsTheAppOpenAd() {
        val start = splashOfTheNextColdStart("app_open_ad" to "1", "app_open_ad_throttling_time" to "1")
        try {
            assertTrue(start.logs.toString(), start.watchAd())
            // The splash then leads on to the onboarding banner.
            assertTrue(start.await { start.showsTheOnboardingBanner() })
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            start.close()
        }
    }

    @Test
    fun withTheAppOpenAdSwitchedOffTheSplashShowsNoneAndLeadsOn() {
        val start = splashOfTheNextColdStart("app_open_ad" to "0", "app_open_ad_throttling_time" to "1")
        try {
            assertFalse(start.watchAd())
            assertTrue(start.await { start.showsTheOnboardingBanner() })
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            start.close()
        }
    }
}
