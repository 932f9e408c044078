/*
 * Puts TopLevelNavigationBar under a Compose NavHost on a Robolectric activity, then checks which
 * route each tab leaves current and that the tabs vanish off the catalog routes. Clicks go through
 * the semantics tree. tab finds the clickable node that holds a label. click invokes that node's
 * OnClick action, then idles the main looper so navigation and recomposition finish before the
 * route is read.
 */
package navigation2

import testing.clickableHolding
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The catalogs' bottom bar under MainNavHost's graph: its wallpapers tab opens the wallpaper
 * catalog (wallpaper_list_catalog_route), its themes tab the theme catalog; off the catalogs it
 * is hidden.
 */
@RunWith(RobolectricTestRunner::class)
class TopLevelNavigationBarTest {

    /**
     * Assigned inside setContent, so it can only be used after the first composition has run.
     */
    private lateinit var navController: NavHostController
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** The clickable node that holds [text], or null. */
    private fun tab(text: String): SemanticsNode? = clickableHolding(activity, text)

    /**
     * Idles the main looper five times rather than once, so work posted during an earlier pass
     * also runs before assertions.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    private fun click(text: String) {
        tab(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun theTabsSwitchBetweenTheCatalogs() {
        activity.setContent {
            navController = rememberNavController()
            Column {
                NavHost(navController, "catalog_route", Modifier.weight(1f)) {
                    composable("catalog_route") {}
                    composable("wallpaper_list_catalog_route") {}
                    composable("settings_route") {}
                }
                TopLevelNavigationBar(navController)
            }
        }
        idle()

        click("Wallpapers")
        assertEquals("wallpaper_list_catalog_route", navController.currentDestination?.route)
        click("Themes")
        assertEquals("catalog_route", navController.currentDestination?.route)

        // Navigating directly, not through the bar, puts a non-catalog route on top; tab then
        // finds no clickable node holding the label.
        navController.navigate("settings_route")
        idle()
        assertNull(tab("Wallpapers"))
    }
}
