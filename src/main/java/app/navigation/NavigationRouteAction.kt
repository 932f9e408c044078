/*
 * Wraps a NavHostController and an integer kind as a no-argument callback; calling it navigates to
 * one of four fixed targets chosen by kind, two of which append a key taken from a premium object.
 */
package app.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import premium.DebugPanel
import premium.SavePremiumTheme

class NavigationRouteAction(
    @JvmField val navController: NavHostController,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        invokeNavigation()
    }

    fun invokeNavigation() {
        when (kind) {
            0, 2, 3, 5, 6, 8, 9, 10, 11, 12, 14, 15 -> {
                navController.navigate("sn_fragment_container_route_with_args/POP_BACK_STACK")
            }

            1, 4, 7 -> {
                navController.navigate(
                    "subscription_with_args_route/" + SavePremiumTheme.INSTANCE.key()
                )
            }

            13 -> {
                navController.navigate(
                    "subscription_with_args_route/" + DebugPanel.INSTANCE.key()
                )
            }

            else -> {
                // Any kind not listed, such as 16 or -1, pops the back stack down to the graph's
                // start destination, which stays, before showing banner_gdpr.
                val options = navOptions {
                    popUpTo(navController.graph.startDestinationId)
                }
                navController.navigate("banner_gdpr", options)
            }
        }
    }
}
