package screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.fenvelix.BannerViewModel
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.core.sn.initializer.SnInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import premium.SavePremiumTheme
import sollebex.SolleBexSdk
import standin.server.ContentServer
import testing.GraphActivity
import testing.nodesUnder
import testing.runFrames
import testing.semanticsRoot
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The theme details' "open banner" on a premium theme locked for a free user asks for the theme's
 * HTML banner and opens the banner container (in the app's graph, as SnContainerRoutesTest shows
 * it).
 */
@RunWith(RobolectricTestRunner::class)
class PremiumThemeBannerTest {

    private val app get() = ApplicationProvider.getApplicationContext<ThemifyApplication>()
    private val component get() = app.generatedComponent() as AppComponentImpl

    /** Runs the main thread's queue and the composition's frames until [done] holds (at most 20 s). */
    private fun await(activity: GraphActivity, done: () -> Boolean) {
        runFrames(activity.clock, done = done)
    }

    private fun nodes(activity: GraphActivity) = nodesUnder(semanticsRoot(activity))

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: GraphActivity) = nodes(activity).flatMap(::texts)

    @Test
    fun aLockedPremiumThemeOpensItsHtmlBannerInTheContainer() {
        ContentServer.startOnce()
        if (SolleBexSdk.instance == null) SnInitializer().create(app)
        val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        val navController = activity.navController
        // The user opens the details from the catalog once it lists the themes' categories (the
        // start-up's content sync has stored them: before that the details' preview has no
        // category row to read, its flow fails and the details stay loading).
        await(activity) { texts(activity).any { "Minimal" in it } }
        // The premium theme (the category's second page) is the selected page, as the view model
        // reads it from its saved state.
        val details = navController.graph.findNode("theme_details_route/{contentCategoryIdArg}/{contentPreviewIdArg}")!!
        navController.navigate(
            details.id,
            bundleOf("contentCategoryIdArg" to "minimal", "contentPreviewIdArg" to "theme_blue", "SAVED_CURRENT_SELECTED_PAGE" to 1),
        )
        await(activity) { texts(activity).any { "theme_blue" in it } }
        assertTrue(texts(activity).toString(), texts(activity).any { "theme_blue" in it })
        val banners = component.bannerLifecycleListenerProvider.get() as BannerViewModel
        banners.fenveLix.fragmentHandler.placementId = null

        val open = app.getString(R.string.open_banner)
        nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && nodesUnder(it).any { n -> open in texts(n) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { navController.currentDestination?.route?.startsWith("theme_details_route") != true }
        assertEquals("sn_fragment_container_route_with_args/{routeFor}", navController.currentDestination?.route)
        // The HTML banner of the premium theme's placement was asked for.
        assertEquals(SavePremiumTheme.INSTANCE.key(), banners.fenveLix.fragmentHandler.placementId)
    }
}
