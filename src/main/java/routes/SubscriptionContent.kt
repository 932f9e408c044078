package routes

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import com.cyridex.themify.feature.subscription.SubscriptionViewModel

/**
 * The paywall of the subscription destinations: with a placement ([kind] 0,
 * "subscription_with_args_route/{placementId}") or without one (1,
 * "subscription_without_args_route"). The web paywall ([SubscriptionScreen]) shows the view
 * model's page; the links it asks for open through [onOpenUrlClick], and it closes through
 * [onCloseClick].
 */
class SubscriptionContent(
    private val onCloseClick: () -> Any?,
    private val onOpenUrlClick: (String) -> Any?,
    private val onChangeBarColorType: Function1<*, *>,
    private val onBackButtonClick: () -> Any?,
    private val kind: Int,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val viewModel: SubscriptionViewModel = hiltViewModel()
        SubscriptionScreen.Content(viewModel, onOpenUrlClick, onCloseClick)
    }
}
