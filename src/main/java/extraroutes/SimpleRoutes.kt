package extraroutes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation3.DestinationContent
import app.navigation3.addComposable
import web.WebScreens

/** The web page destination. */
object SimpleRoutes {

    /** Adds "web_route/{webTitleResId}/{webUrl}" (the page title's string id and its URL) to [builder]. */
    fun addDestination(builder: NavGraphBuilder, onBackButtonClick: () -> Unit) {
        val arguments = listOf(
            navArgument("webTitleResId") { type = NavType.IntType },
            navArgument("webUrl") { type = NavType.StringType },
        )
        addComposable(builder, "web_route/{webTitleResId}/{webUrl}", arguments, composableLambdaInstance(-1944233522, true, WebContent(onBackButtonClick)))
    }
}

/** The web page of the back stack entry's arguments. */
private class WebContent(private val onBackButtonClick: () -> Unit) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        WebScreens.webViewScreen(onBackButtonClick)
    }
}
