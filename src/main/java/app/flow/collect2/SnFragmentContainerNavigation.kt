package app.flow.collect2

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** Opens the HTML banner container without a route argument (sn_fragment_container_route_without_args). */
fun NavController.navigateToSnFragmentContainerWithoutArgs() {
    navigate("sn_fragment_container_route_without_args")
}

/** Navigation calls the navigation callbacks reach through this name. */
object CommonUtils {

    /** See [NavController.navigateToSnFragmentContainerWithoutArgs]. */
    @JvmStatic
    fun navigateToSnFragmentContainerWithoutArgs(navController: NavController) =
        navController.navigateToSnFragmentContainerWithoutArgs()

    /** The [NavOptions] that [optionsBuilder] sets up. */
    @JvmStatic
    fun buildOptions(optionsBuilder: (NavOptionsBuilder) -> Any?): NavOptions = navOptions { optionsBuilder(this) }
}
