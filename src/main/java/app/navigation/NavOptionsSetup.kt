package app.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.fragment.NavRouteResolver

/**
 * Navigation options of a bottom-bar tab switch: the back stack is popped to the graph's start
 * destination with the left tab's state saved, the tab is not stacked twice and its saved state
 * comes back. [kind] is the variant of the call site (3: tab switch).
 */
class NavOptionsSetup(
    private val resolver: NavRouteResolver,
    private val kind: Int,
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(resolver.navController.graph.findStartDestination().id) { saveState = true }
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
