/*
 * Adapts a NavHostController to a no-argument function that performs one navigation move, fixed by
 * an integer chosen at construction.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.launcher.navigateToLauncherSetByDefault
import app.monetization.navigateToMonetizationBanner

/** No-argument navigation callback; [variant] selects the destination, back navigation otherwise. */
class NavigationAction(
    private val receiver: NavHostController,
    val variant: Int,
) : () -> Unit {

    override fun invoke() {
        // Unlisted variants act like 0 and pop the back stack instead of throwing.
        when (variant) {
            0 -> receiver.popBackStack()
            11 -> receiver.navigate("banner_gdpr")
            12 -> receiver.navigateToLauncherSetByDefault(null, null)
            21 -> receiver.navigateToMonetizationBanner()
            else -> receiver.popBackStack()
        }
    }
}
