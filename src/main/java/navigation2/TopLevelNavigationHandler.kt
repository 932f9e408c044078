/*
 * Function object that navigates to a top-level destination. It builds navigation options from the
 * receiver, then sends COLLECTIONS and WALLPAPER_LIST to their catalog routes through the
 * receiver's navController. Other destinations do nothing.
 */
package navigation2

import app.navigation.NavOptionsSetup
import app.fragment.NavRouteResolver
import com.cyridex.themify.navigation.TopLevelDestination

class TopLevelNavigationHandler(
    private val receiver: NavRouteResolver
) : (TopLevelDestination) -> Unit {
    override fun invoke(dest: TopLevelDestination) {
        val navOptions = app.flow.collect2.CommonUtils.buildOptions(NavOptionsSetup(receiver, 3))
        val navController = receiver.navController
        when (dest) {
            TopLevelDestination.COLLECTIONS -> navController.navigate("catalog_route", navOptions)
            TopLevelDestination.WALLPAPER_LIST -> navController.navigate("wallpaper_list_catalog_route", navOptions)
            else -> Unit
        }
    }
}
