/*
 * Registers the paywall destination that has no placement, with a SubscriptionContent as its
 * composable body.
 */
package routes

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import app.navigation3.addComposable

/** The paywall opened without a placement. */
object PaywallRoutes {

    /** Adds "subscription_without_args_route" to [builder]. */
    fun addDestination(
        builder: NavGraphBuilder,
        onCloseClick: () -> Any?,
        onBackButtonClick: () -> Any?,
        onChangeBarColorType: Function1<*, *>,
        onOpenUrlClick: (String) -> Any?,
    ) {
        // The constructor takes the URL callback second, which differs from this method's
        // parameter order.
        val content = SubscriptionContent(onCloseClick, onOpenUrlClick, onChangeBarColorType, onBackButtonClick, 1)
        // No argument list is passed, because the route has no placeholders.
        addComposable(builder, "subscription_without_args_route", null, composableLambdaInstance(-1579698867, true, content))
    }
}
