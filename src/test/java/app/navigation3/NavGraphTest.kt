/*
 * Builds MainNavHost's graph on a real NavHostController, with the Compose and dialog navigators
 * registered and catalog_route as the start. It then drives the graph through the action objects
 * the screens use. NavigationRouteReference, NavigationCallback and NavigationAction each take the
 * controller and an integer kind that picks which navigation they perform. After each call the
 * tests check the current route and its arguments.
 */
package app.navigation3

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.navigation.NavigationAction
import app.navigation.NavigationCallback
import app.navigation.NavigationRouteReference
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainNavHost's graph: it starts at the theme catalog, and the catalog's actions reach their routes. */
@RunWith(RobolectricTestRunner::class)
class NavGraphTest {

    private val navController = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        // The navigators are registered before the graph is assigned, because assigning a graph
        // resolves each destination against a registered navigator.
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
        graph = createGraph(startDestination = "catalog_route") { buildNavHost(this, this@apply, { _: Any? -> }) }
    }

    @Test
    fun startsAtTheThemeCatalogAndOpensACategoryAndGoesBack() {
        assertEquals("catalog_route", navController.currentDestination?.route)
        assertNotNull(navController.graph.findNode("wallpaper_list_catalog_route"))

        // The catalog's "open category" action (BranchingLambda's graph builds it as kind 2).
        NavigationRouteReference(navController, 2).invoke(CategoryId2("7"), CategoryName("Anime"))

        val entry = navController.currentBackStackEntry!!
        assertEquals("list_category_catalog_route/{categoryId}/{categoryName}", entry.destination.route)
        assertEquals("7", entry.arguments?.getString("categoryId"))
        assertEquals("Anime", entry.arguments?.getString("categoryName"))

        // Kind 22 pops the category list and returns to the catalog.
        NavigationAction(navController, 22).invoke()
        assertEquals("catalog_route", navController.currentDestination?.route)
    }

    @Test
    fun aCategoryWhoseNameHoldsASlashOpensWithItsName() {
        // The name goes into the route as a path argument. Reading it back unchanged shows that
        // its slash does not split the route's segments.
        NavigationRouteReference(navController, 2).invoke(CategoryId2("8"), CategoryName("Sci-Fi/Space"))

        assertEquals("Sci-Fi/Space", navController.currentBackStackEntry?.arguments?.getString("categoryName"))
    }

    @Test
    fun theCatalogsSettingsButtonOpensTheSettingsAndBackReturns() {
        // The catalog's settings button (the graph builds it as kind 15).
        NavigationCallback(navController, 15).invoke()
        assertEquals("settings_route", navController.currentDestination?.route)

        // The settings' back button (kind 8).
        NavigationAction(navController, 8).invoke()
        assertEquals("catalog_route", navController.currentDestination?.route)
    }
}
