package routes

import events.ShowNetworkErrorCommand
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The paywall of the subscription destinations: with a placement ([kind] 0,
 * "subscription_with_args_route/{placementId}") or without one (1,
 * "subscription_without_args_route"). The view model's paywall state is shown, and the screen
 * closes through [onCloseClick] (also when a network error sends the user home); [onOpenUrlClick]
 * opens the paywall page's links.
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
        val state by viewModel.state.collectAsState(null)
        LaunchedEffect(viewModel) {
            viewModel.trackScreenOpened()
            // A network error that sends the user home closes the paywall; the other commands
            // (loading, page error) only change what the page shows.
            viewModel.commands.collect { command ->
                if (command is ShowNetworkErrorCommand && command.navigateToHome) onCloseClick()
            }
        }
        PlainScreen(
            stringResource(R.string.settings_full_access),
            state,
            onBackButtonClick,
            stringResource(R.string.done) to onCloseClick,
        )
    }
}
