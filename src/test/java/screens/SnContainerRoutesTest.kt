package screens

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.fenvelix.BannerLifecycleListener
import app.fenvelix.BannerViewModel
import app.flow.collect2.CommonUtils
import app.navigation.NavigationRouteAction
import banner.viewmodel.HtmlBannerFragment
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.core.sn.initializer.SnInitializer
import com.cyridex.themify.ui.MainActivity
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import premium.CustomPlacement
import premium.DontSkip
import premium.OnOpenExternalUrl
import premium.ShowGooglePlayReviewPage
import sollebex.SolleBexSdk
import standin.server.ContentServer
import testing.GraphActivity
import testing.clickableHolding
import testing.composeOn
import testing.holdsText
import testing.runFrames
import testing.semanticsRoot
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The banner container's joins in the app's graph (buildNavHost, as MainNavHost builds it): the
 * theme catalog's premium strip opens the container; the container goes back when its banner
 * closes it (the one opened without a route goes on to the catalog), and its paywall button opens
 * the native monetization banner; a banner that could not be shown on the theme or live wallpaper
 * details opens its placement's native monetization banner.
 * The banner page's commands open a web page or the app's Google Play page from the container.
 * In MainActivity the container hosts the HTML banner fragment with its page.
 */
@RunWith(RobolectricTestRunner::class)
class SnContainerRoutesTest {

    private val app get() = ApplicationProvider.getApplicationContext<ThemifyApplication>()
    private val component get() = app.generatedComponent() as AppComponentImpl

    private var clock: BroadcastFrameClock? = null

    private fun show(): GraphActivity {
        ContentServer.startOnce()
        // The HTML banner SDK as the app's start creates it (an earlier test may have dropped it).
        if (SolleBexSdk.instance == null) SnInitializer().create(app)
        return Robolectric.buildActivity(GraphActivity::class.java).setup().get().also { clock = it.clock }
    }

    /** Runs the main thread's queue (and its frames) until [done] holds (at most 20 s). */
    private fun await(done: () -> Boolean) {
        runFrames(clock, done = done)
    }

    /** Whether the screen shows [text]. */
    private fun shows(activity: Activity, text: String) = holdsText(semanticsRoot(activity), text)

    /** Runs the main thread's queue (and its frames) for [millis] ms. */
    private fun settle(millis: Long = 500) {
        runFrames(clock, millis) { false }
    }

    private fun click(activity: Activity, text: String) {
        await { clickableHolding(activity, text) != null }
        clickableHolding(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun route(activity: GraphActivity) = activity.navController.currentDestination?.route

    /** Taps the catalog's premium strip, once the remote config has turned it on. */
    private fun tapTheStrip(activity: Activity) {
        // The remote config turns the strip on; the user is free. (The start-up's remote config
        // sync may still write the default, off, after this: the value is written until the strip
        // shows.)
        @Suppress("UNCHECKED_CAST")
        val store = component.remoteConfigPreferenceStoreProvider.get() as DataStore<Preferences>
        val strip = app.getString(R.string.strip_banner_title)
        await {
            runBlocking { store.edit { it[booleanPreferencesKey("PREMIUM_STRIP")] = true } }
            clickableHolding(activity, strip) != null
        }
        click(activity, strip)
    }

    @Test
    fun theStripOpensTheContainerWhichGoesBackWhenClosedAndOpensThePaywallFromItsButton() {
        val activity = show()
        val container = "sn_fragment_container_route_with_args/{routeFor}"

        // The catalog's premium strip opens the container.
        tapTheStrip(activity)
        await { route(activity) != "catalog_route" }
        assertEquals(container, route(activity))
        assertEquals("POP_BACK_STACK", activity.navController.currentBackStackEntry?.arguments?.getString("routeFor"))

        // The banner closes its container: the container goes back to the catalog. The screen's
        // collector starts with its first frames (the events have no replay); the emit runs off
        // the main thread, as it waits until the collectors there take the event.
        await { shows(activity, app.getString(R.string.open_sn_banner)) }
        settle()
        val banners = component.bannerLifecycleListenerProvider.get() as BannerLifecycleListener
        val closing = thread { runBlocking { banners.collectEvents() } }
        await { route(activity) == "catalog_route" }
        closing.join(5_000)
        assertEquals("catalog_route", route(activity))

        // The container's paywall button opens the native monetization banner in its place.
        NavigationRouteAction(activity.navController, 11).invoke()
        await { route(activity) == container }
        click(activity, app.getString(R.string.open_monitization_banner))
        await { route(activity) != container }
        assertEquals("monetization_banner_route/{placementId}", route(activity))
        assertEquals("POP_BACK_STACK", activity.navController.currentBackStackEntry?.arguments?.getString("placementId"))
    }

    @Test
    fun theContainerOpenedWithoutARouteGoesOnToTheCatalogWhenItsBannerClosesIt() {
        val activity = show()
        activity.navController.navigate("settings_route")
        CommonUtils.navigateToSnFragmentContainerWithoutArgs(activity.navController)
        await { shows(activity, app.getString(R.string.open_sn_banner)) }
        settle()
        val banners = component.bannerLifecycleListenerProvider.get() as BannerLifecycleListener
        val closing = thread { runBlocking { banners.collectEvents() } }
        await { route(activity) != "sn_fragment_container_route_without_args" }
        closing.join(5_000)
        assertEquals("catalog_route", route(activity))
    }

    /**
     * Opens [route] (showing [title]), reports that the banner of [placement] could not be shown
     * and is not skipped (as BannerStateEmitter reports it), and returns the route then shown with
     * its placement argument.
     */
    private fun bannerErrorOn(route: String, title: String, placement: String): Pair<String?, String?> {
        val activity = show()
        activity.navController.navigate(route)
        await { shows(activity, title) }
        settle()
        val shownRoute = route(activity)

        val banners = component.bannerLifecycleListenerProvider.get() as BannerViewModel
        val reporting = thread { runBlocking { banners.errorFlow.emit(DontSkip(CustomPlacement(placement))) } }
        await { route(activity) != shownRoute }
        reporting.join(5_000)
        return route(activity) to activity.navController.currentBackStackEntry?.arguments?.getString("placementId")
    }

    @Test
    fun aBannerThatCouldNotBeShownOnTheThemeDetailsOpensItsPlacementsNativeMonetizationBanner() {
        assertEquals(
            "monetization_banner_route/{placementId}" to "get_premium_theme",
            bannerErrorOn("theme_details_route/minimal/theme_blue", app.getString(R.string.themes), "get_premium_theme"),
        )
    }

    @Test
    fun aBannerThatCouldNotBeShownOnTheLiveWallpaperDetailsOpensItsPlacementsNativeMonetizationBanner() {
        assertEquals(
            "monetization_banner_route/{placementId}" to "get_premium_live_wallpaper",
            bannerErrorOn("live_wallpaper_details_route/Nature/w1", "Nature", "get_premium_live_wallpaper"),
        )
    }

    /** The web page [banners]' page asks for with [command], as the container opens it. */
    private fun pageOpenedFor(activity: GraphActivity, banners: BannerViewModel, command: Any): Intent {
        val commanding = thread { runBlocking { banners.eventsFlow.emit(command) } }
        await { shadowOf(activity).peekNextStartedActivity() != null }
        commanding.join(5_000)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theContainerOpensTheWebPagesItsBannerAsksFor() {
        val activity = show()
        NavigationRouteAction(activity.navController, 11).invoke()
        await { shows(activity, app.getString(R.string.open_sn_banner)) }
        settle()
        val banners = component.bannerLifecycleListenerProvider.get() as BannerViewModel

        val page = pageOpenedFor(activity, banners, OnOpenExternalUrl("https://example.invalid/offer"))
        assertEquals(Intent.ACTION_VIEW to "https://example.invalid/offer", page.action to page.dataString)
        val store = pageOpenedFor(activity, banners, ShowGooglePlayReviewPage.INSTANCE)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.dataString)
    }

    @Test
    fun inMainActivityTheContainerHostsTheHtmlBannerFragmentWithItsPage() {
        ContentServer.startOnce()
        if (SolleBexSdk.instance == null) SnInitializer().create(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch)
        clock = BroadcastFrameClock().also { composeOn(controller.get(), it) }
        val activity = controller.setup().get()

        // The strip asks for its banner and opens the container; the banner's tracker has
        // MainActivity put the banner fragment into the container's view.
        tapTheStrip(activity)
        fun banner() = activity.supportFragmentManager.fragments.filterIsInstance<HtmlBannerFragment>().singleOrNull()
        await { banner()?.view?.let { banner()!!.getWebView().url } != null }
        val banner = banner()!!
        assertTrue(banner.isAdded && shows(activity, app.getString(R.string.open_sn_banner)))
        assertEquals(R.id.sn_fragment_container, (banner.requireView().parent as View).id)
        assertEquals(System.getProperty(ContentServer.PROPERTY) + "pages/premium.html", banner.getWebView().url)
    }
}
