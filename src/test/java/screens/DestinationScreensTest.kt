package screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.cyridex.themify.ThemifyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.ContentServer
import testing.GraphActivity
import testing.clickableHolding
import testing.nodesUnder
import testing.runFrames
import testing.semanticsRoot
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The destinations that draw their view model's state (in the app's graph, opened as their
 * callers open them): the live wallpaper details' pager, the native paywall's prices and the
 * set-as-home-app screen's theme preview.
 */
@RunWith(RobolectricTestRunner::class)
class DestinationScreensTest {

    private val app get() = ApplicationProvider.getApplicationContext<ThemifyApplication>()

    private fun nodes(activity: GraphActivity) = nodesUnder(semanticsRoot(activity))

    private fun descriptions(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts(activity: GraphActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Whether [activity] shows [text] alone, the catalog it was opened from gone. */
    private fun shows(activity: GraphActivity, text: String) = text in texts(activity) && "Minimal" !in texts(activity)

    /** The details' pager (its node that pages), once it can page on. */
    private fun pager(activity: GraphActivity) = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.PageRight) != null }

    /** Whether the details' pager has come to rest on its last page. */
    private fun onLastPage(activity: GraphActivity) = nodes(activity).any { node ->
        node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.let { it.value() > 0f && it.value() == it.maxValue() } == true
    }

    /** Pages the details' pager on; whether it takes the swipe (once it has laid out its pages). */
    private fun pageRight(activity: GraphActivity) = pager(activity)?.config?.get(SemanticsActions.PageRight)?.action?.invoke() == true

    /** The app's graph once the catalog lists the content (the start-up's sync has stored it). */
    private fun graph(): GraphActivity {
        ContentServer.startOnce()
        val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        assertTrue(runFrames(activity.clock) { "Minimal" in texts(activity) })
        return activity
    }

    @Test
    fun theLiveWallpaperDetailsPageThroughTheVideosPreviewsAndALockedOneOpensThePaywall() {
        val activity = graph()
        // The user opens the wallpapers' live tab (which loads the live catalog), then its neon category's
        // first live wallpaper.
        activity.navController.navigate("wallpaper_list_catalog_route")
        assertTrue(runFrames(activity.clock) { clickableHolding(activity, "Live wallpapers") != null })
        clickableHolding(activity, "Live wallpapers")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(runFrames(activity.clock) { "Neon" in texts(activity) })
        activity.navController.navigate("live_wallpaper_details_route/neon/live_pink")
        val locked = app.getString(R.string.content_locked)
        // Once the catalog has left (its tabs gone), the details' pager shows the first one, unlocked.
        assertTrue(runFrames(activity.clock) { "Live wallpapers" !in texts(activity) && pager(activity) != null })
        assertTrue(app.getString(R.string.set_as_wallpaper) in texts(activity))
        assertTrue(nodes(activity).any { "preview.png" in descriptions(it) })
        assertFalse(nodes(activity).any { locked in descriptions(it) })

        // The next page is the premium live wallpaper: its lock shows, and its button opens the paywall.
        assertTrue(runFrames(activity.clock) { pageRight(activity) })
        assertTrue(runFrames(activity.clock) { onLastPage(activity) && nodes(activity).any { locked in descriptions(it) } })
        clickableHolding(activity, app.getString(R.string.set_as_wallpaper))!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(runFrames(activity.clock) { activity.navController.currentDestination?.route?.startsWith("live_wallpaper") == false })
        assertEquals("subscription_with_args_route/{placementId}", activity.navController.currentDestination?.route)
    }

    @Test
    fun theNativePaywallShowsItsOffersPrices() {
        val activity = graph()
        activity.navController.navigate("monetization_banner_route/debug")
        assertTrue(runFrames(activity.clock) { "$19.99 per year" in texts(activity) })
        assertTrue(texts(activity).toString(), "3 days free, then $4.99 per week" in texts(activity))
    }

    @Test
    fun theSetAsHomeAppScreenOfAThemeShowsItsPreview() {
        val activity = graph()
        activity.navController.navigate("theme_set_by_default_route?contentCategoryNameArg=minimal&contentPreviewIdArg=theme_red")
        assertTrue(runFrames(activity.clock) { shows(activity, app.getString(R.string.set_themify_as_home_app_bottom_sheet_button)) })
        assertTrue(runFrames(activity.clock) { nodes(activity).any { "preview.png" in descriptions(it) } })
    }
}
