package app.navigation3

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder as x_2
import androidx.navigation.NavHostController as z_2
import androidx.navigation.navArgument
import app.navigation.NavigationAction as BackNavAction
import app.navigation.NavigationCallback as ClickNavAction
import app.navigation.StringNavigationCallback as LinkNavAction
import extraroutes.SimpleRoutes
import navtypes.ArgTypes
import routes.PaywallRoutes
import routes.SubscriptionContent

/**
 * The app's navigation graph (BranchingLambda's branch 14 and MainNavHost build it): [receiver] is
 * the graph's NavHostController and [extra] the bar-colour callback that the destinations share.
 *
 * Each route string is the address other screens navigate to. Every {placeholder} in a
 * template must match a name in its arguments list, or the argument is not filled.
 */
fun buildNavHost(builder: x_2, receiver: Any?, extra: Any?) {
    val navController = receiver as z_2
    // One bar-colour callback is shared by many destinations below. Replacing it changes all
    // of them.
    val onChangeBarColorType = extra as Function1<*, *>
    // Paywall, wallpaper, screen and simple routes are registered by helpers, so their route
    // strings are not visible here.
    PaywallRoutes.addDestination(builder, ClickNavAction(navController, 4), ClickNavAction(navController, 5), onChangeBarColorType, LinkNavAction(navController, 0))
    run {
        val onCloseClick = BackNavAction(navController, 3)
        val onBackButtonClick = BackNavAction(navController, 4)
        val onOpenUrlClick = LinkNavAction(navController, 1)
        val arguments = listOf(navArgument("placementId", ArgTypes.placementIdType))
        val content = SubscriptionContent(onCloseClick, onOpenUrlClick, onChangeBarColorType, onBackButtonClick, 0)
        addComposable(builder, "subscription_with_args_route/{placementId}", arguments, composableLambdaInstance(-1579698866, true, content))
    }
    SimpleRoutes.addDestination(builder, BackNavAction(navController, 9))
}
