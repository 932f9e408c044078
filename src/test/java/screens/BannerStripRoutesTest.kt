package screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ads.max.AdsManager
import app.ads7.LoadingState
import app.base.AppComponentImpl
import app.main.AppController
import app.main.AppController.Companion.emitState
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.core.sn.initializer.SnInitializer
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sollebex.SolleBexSdk
import standin.server.ContentServer
import testing.GraphActivity
import testing.clickableHolding
import testing.runFrames
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The banner strip on the theme details (in the app's graph, as SnContainerRoutesTest shows it):
 * with the theme preview's banner toggle on and the strip's banner loading, the premium plug stands
 * in the banner's place; the plug opens the banner container (onOpenSnContainerFromBannerStrip). The
 * still wallpaper details show it too.
 */
@RunWith(RobolectricTestRunner::class)
class BannerStripRoutesTest {

    private val app get() = ApplicationProvider.getApplicationContext<ThemifyApplication>()
    private val component get() = app.generatedComponent() as AppComponentImpl

    /** Runs the main thread's queue and [activity]'s frames until [done] holds (at most [millis] ms). */
    private fun await(activity: GraphActivity, millis: Long = 20_000, done: () -> Boolean) {
        runFrames(activity.clock, millis, done)
    }

    @Test
    fun theStripShowsOnTheThemeDetailsAndItsPlugOpensTheContainer() {
        ContentServer.startOnce()
        if (SolleBexSdk.instance == null) SnInitializer().create(app)
        val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        // The remote config turns the theme preview's banner on (written for a while, as the
        // start-up's sync may still write the default, off), before the strip reads it.
        @Suppress("UNCHECKED_CAST")
        val store = component.remoteConfigPreferenceStoreProvider.get() as DataStore<Preferences>
        await(activity, 1_000) { runBlocking { store.edit { it[booleanPreferencesKey("BANNER_AD_THEME_PREVIEW")] = true } }; false }
        activity.navController.navigate("theme_details_route/minimal/theme_blue")

        // The banner's view exists and its ad is loading (as the banner controller reports it; the
        // MAX SDK itself is not started under test): the strip shows the premium plug.
        (component.adsManagerProvider.get() as AdsManager).getOrCreateAdView()
        val banner = component.appControllerProvider.get() as AppController
        thread { runBlocking { banner.emitState(LoadingState.INSTANCE) } }.join(5_000)
        val plug = app.getString(R.string.strip_banner_title)
        await(activity) { clickableHolding(activity, plug) != null }

        clickableHolding(activity, plug)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { activity.navController.currentDestination?.route?.startsWith("theme_details_route") != true }
        assertEquals("sn_fragment_container_route_with_args/{routeFor}", activity.navController.currentDestination?.route)
        assertEquals("POP_BACK_STACK", activity.navController.currentBackStackEntry?.arguments?.getString("routeFor"))

        // The still wallpaper details show the same strip (wallpaper preview placement).
        await(activity, 1_000) { runBlocking { store.edit { it[booleanPreferencesKey("BANNER_AD_WALLPAPER_PREVIEW")] = true } }; false }
        activity.navController.navigate("wallpaper_details_route/minimal/still_orange")
        await(activity, 2_000) { false } // the theme details' strip leaves with the transition
        await(activity) { clickableHolding(activity, plug) != null }
        clickableHolding(activity, plug)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { activity.navController.currentDestination?.route?.startsWith("wallpaper_details_route") != true }
        assertEquals("sn_fragment_container_route_with_args/{routeFor}", activity.navController.currentDestination?.route)
    }
}
