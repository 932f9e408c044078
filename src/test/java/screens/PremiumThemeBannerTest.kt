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
import org.junit.Assert.assertFalse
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
 * The theme details' pager shows the category's theme previews, the premium one with its lock;
 * swiped to it, the apply button of a free user asks for the theme's HTML banner and opens the
 * banner container (in the app's graph, as SnContainerRoutesTest shows it).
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

    /** The details' pager, once it can page on. */
    private fun pager(activity: GraphActivity) = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.PageRight) != null }

    private fun descriptions(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    @Test
    fun aLockedPremiumThemesApplyOpensItsHtmlBannerInTheContainer() {
        ContentServer.startOnce()
        if (SolleBexSdk.instance == null) SnInitializer().create(app)
        val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        val navController = activity.navController
        // The user opens the details from the catalog once it lists the themes' categories (the
        // start-up's content sync has stored them: before that the details' preview has no
        // category row to read, its flow fails and the details stay loading).
        await(activity) { nodes(activity).any { "Minimal" in texts(it) } }
        // The category's free theme opens: the pager shows its preview image, with no lock.
        val details = navController.graph.findNode("theme_details_route/{contentCategoryIdArg}/{contentPreviewIdArg}")!!
        navController.navigate(details.id, bundleOf("contentCategoryIdArg" to "minimal", "contentPreviewIdArg" to "theme_red"))
        val locked = app.getString(R.string.content_locked)
        val apply = app.getString(R.string.use_content)
        await(activity) { nodes(activity).none { "Minimal" in texts(it) } && pager(activity) != null }
        assertTrue(nodes(activity).any { apply in texts(it) } && nodes(activity).any { "preview.png" in descriptions(it) })
        assertFalse(nodes(activity).any { locked in descriptions(it) })
        // The user swipes on to the premium theme (the category's second page): its lock shows.
        // (The pager takes the swipe once it has laid out its pages.)
        await(activity) { pager(activity)?.config?.get(SemanticsActions.PageRight)?.action?.invoke() == true }
        await(activity) {
            nodes(activity).any { locked in descriptions(it) } && nodes(activity).any { node ->
                node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.let { it.value() > 0f && it.value() == it.maxValue() } == true
            }
        }
        assertTrue(nodes(activity).any { locked in descriptions(it) })
        val banners = component.bannerLifecycleListenerProvider.get() as BannerViewModel
        banners.fenveLix.fragmentHandler.placementId = null

        nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && nodesUnder(it).any { n -> apply in texts(n) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { navController.currentDestination?.route?.startsWith("theme_details_route") != true }
        assertEquals("sn_fragment_container_route_with_args/{routeFor}", navController.currentDestination?.route)
        // The HTML banner of the premium theme's placement was asked for.
        assertEquals(SavePremiumTheme.INSTANCE.key(), banners.fenveLix.fragmentHandler.placementId)
    }
}
