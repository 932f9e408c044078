/*
 * Runs BannerViewModel under Robolectric with the SDK, updater and banner classes that
 * bannerViewModel wires together. It checks four paths: a banner event shown as its configured
 * page, an unknown event reported as a load error, a failed page turned into a decision on
 * errorState, and a page state passed on as an event on eventsState. Most of the work runs on IO
 * and main threads, so the tests poll: they sleep and idle the main looper until a result is
 * recorded. Tests that load a page call startSdk first, and reset clears the global SDK after each
 * test.
 */
package app.fenvelix

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.banner.option.PriceProvider
import app.banner2.FenveLix
import app.banner6.BannerListenerAdapter
import ads.state3.PlacementStateReporter
import app.banner4.BannerController
import app.banner4.BannerFragmentHandler
import app.billing.session.Free
import app.paywall.GetYearlyPriceByWeekUseCase
import banner.viewmodel.HtmlBannerFragment
import banner2.FragmentTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lordaren.LordaRenDelegate
import model.ReadyState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import premium.CustomEvent
import premium.CustomPlacement
import pagecache.ScopedPageCache
import premium.DontSkip
import premium.IdleEvent
import premium.Skip
import premium.SnEventName
import purchase.BannerEventSender
import snupdater.SnUpdater
import sollebex.SolleBexSdk
import standin.server.ContentServer
import testing.answering

/** The HTML banner job: a banner event is shown as its page from the banner configuration. */
@RunWith(RobolectricTestRunner::class)
class BannerViewModelTest {

    /** The fragment handler's calls: the page it was asked to show, or the load error. */
    private var shown: Pair<String, HtmlBannerFragment>? = null
    private var error: Exception? = null

    /**
     * The code under test writes placementId; the first test reads it back to check the event's
     * placement name.
     */
    private val fragmentHandler = object : BannerFragmentHandler {
        override var placementId: String? = null
        override fun showBanner(event: String, bannerUrl: String, bannerFragment: HtmlBannerFragment) {
            shown = bannerUrl to bannerFragment
        }
        override fun onError(e: Exception) { error = e }
        override fun onBannerShown() = Unit
        override fun onBannerHidden() = Unit
    }

    @After
    fun reset() {
        // SolleBexSdk.instance is global, so clearing it keeps one test's SDK and server address
        // from leaking into the next test.
        SolleBexSdk.instance = null
    }

    @Test
    fun `a banner event loads its configured page into the banner's web view`() {
        val server = startSdk()
        val banners = bannerViewModel()

        // The event name get_premium_theme selects the page from the served banner configuration,
        // and the placement theme is what the handler's placementId should end up holding.
        banners.handleDeepLink(CustomEvent(SnEventName("get_premium_theme"), CustomPlacement("theme")))
        val (url, fragment) = awaitShown()

        assertEquals("theme", fragmentHandler.placementId)
        // The expected URL is the server's base address from startSdk plus the page path that the
        // configuration gives for this event.
        assertEquals(server + "pages/premium.html", url)
        assertNull(error)
        // The shown fragment loads the page into its web view.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists on the next line,
        // where it is cast to the WebView the fragment shows.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = fragment.view as WebView
        // Polls up to 50 times, 20 ms apart, idling the main looper each round, because
        // Robolectric runs posted main-thread work such as the page load only when the looper is
        // idled.
        repeat(50) {
            if (shadowOf(webView).lastLoadedUrl == url) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(ReadyState.Loaded, fragment.viewModel.stateFlow.value)
    }

    @Test
    fun `an event the banner configuration does not name is reported as the banner's load error`() {
        startSdk()
        bannerViewModel().handleDeepLink(CustomEvent(SnEventName("no_such_banner"), CustomPlacement("theme")))

        // Waits up to 250 rounds of 20 ms (about five seconds) for either outcome, since the
        // configuration lookup runs off the main thread.
        repeat(250) {
            if (error != null || shown != null) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(shown)
        // The error message names the event that the configuration lacks, and nothing is shown.
        assertEquals("No banner for event no_such_banner", error?.message)
    }

    @Test
    fun `a banner that fails to load is skipped for a production onboarding and replaced by its placement's native banner otherwise`() {
        // No SDK is started here: the errors are fed straight into the delegate, whose fourth
        // listener slot holds a BannerListenerAdapter instead of a null-answering proxy.
        val bannerBridge = BannerListenerAdapter()
        val lordaRen = LordaRenDelegate(
            answering("setPriceListener" to null), answering("onUpdate" to null),
            answering("onResult" to null), bannerBridge,
        )
        val banners = bannerViewModel(lordaRen)
        val decisions = mutableListOf<Any>()
        // Collecting on an Unconfined scope subscribes at once, before the errors are sent, and
        // the collector is cancelled once the wait ends.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { banners.errorState.collect { decisions += it } }

        // An id starting with onboarding_prod should give Skip, and any other id should give
        // DontSkip with a CustomPlacement of that same id.
        lordaRen.onError("onboarding_prod_1", IllegalStateException("no page"))
        lordaRen.onError("get_premium_theme", IllegalStateException("no page"))

        // Waits up to about two seconds for both decisions, without idling the main looper.
        repeat(100) {
            if (decisions.size == 2) return@repeat
            Thread.sleep(20)
        }
        collecting.cancel()
        // Each callback runs in its own job, so the two decisions may come in either order.
        assertEquals(setOf(Skip.INSTANCE, DontSkip(CustomPlacement("get_premium_theme"))), decisions.toSet())
    }

    @Test
    fun `the page state of the banner shown reaches the banner view model through the state bridge`() {
        startSdk()
        // PlacementStateReporter takes the second listener slot, the one the default fills with a
        // proxy answering onUpdate, so page states flow through it.
        val stateBridge = PlacementStateReporter()
        val lordaRen = LordaRenDelegate(
            answering("setPriceListener" to null), stateBridge,
            answering("onResult" to null), answering("onStateChanged" to null),
        )
        // Here the fragment handler is a BannerController wired to the same lordaRen delegate and
        // to scoped page caches on IO. It replaces the recording handler, so shown and error stay
        // unused.
        val banners = bannerViewModel(
            lordaRen,
            BannerController(
                app.banner3.BannerController(Dispatchers.IO, ScopedPageCache(lordaRen, Dispatchers.IO), lordaRen),
                ScopedPageCache(lordaRen, Dispatchers.IO), FragmentTracker(MainScope()), lordaRen,
            ),
        )
        val events = mutableListOf<Any>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { banners.eventsState.collect { events += it } }

        banners.handleDeepLink(CustomEvent(SnEventName("get_premium_theme"), CustomPlacement("theme")))

        // The page not loaded yet is idle: the view model passes that on as IdleEvent.
        repeat(250) {
            if (IdleEvent in events) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        collecting.cancel()
        // When collection stops, events holds only IdleEvent, with nothing emitted before or after
        // it.
        assertEquals(listOf(IdleEvent), events)
    }

    /** The SDK with the configuration address SnInitializer builds, served by the stand-in server. */
    private fun startSdk(): String {
        // Returns the base address that both the configuration path below and the expected page
        // URLs are built on.
        val server = ContentServer.startOnce()
        // Sets the global SDK instance for the banner code; the empty PriceProvider object
        // compiles only because the interface's members all have defaults.
        SolleBexSdk.instance = SolleBexSdk(
            server + "config.example/themify_android/conf/release/1/SolleBex.json",
            object : PriceProvider {},
            ApplicationProvider.getApplicationContext(),
        )
        return server
    }

    /**
     * Returns the recorded page as soon as the handler shows it and rethrows a recorded load error
     * at once, so a failed load reports its own exception. After about five seconds, error()
     * throws IllegalStateException.
     */
    private fun awaitShown(): Pair<String, HtmlBannerFragment> {
        repeat(250) {
            shown?.let { return it }
            error?.let { throw it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        error("The banner was not shown")
    }

    // The view model hands itself to the four bridges as their listener.
    private fun bannerViewModel(
        lordaRen: LordaRenDelegate = LordaRenDelegate(
            answering("setPriceListener" to null), answering("onUpdate" to null),
            answering("onResult" to null), answering("onStateChanged" to null),
        ),
        fragmentHandler: BannerFragmentHandler = this.fragmentHandler,
    ): BannerViewModel {
        // The view model and the yearly-price use case both get Dispatchers.IO, which moves their
        // work off the test thread; that is why every test polls.
        return BannerViewModel(
            FenveLix(fragmentHandler, FragmentTracker(MainScope())),
            SnUpdater(),
            lordaRen,
            // A user without premium: the job reports no banner click.
            answering("refreshProducts" to Free.INSTANCE),
            BannerEventSender(answering(), answering()),
            answering(),
            answering(),
            GetYearlyPriceByWeekUseCase(Dispatchers.IO),
            Dispatchers.IO,
        )
    }

}
