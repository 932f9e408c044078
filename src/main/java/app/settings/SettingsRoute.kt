package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.ads.ui.SettingsScreen
import app.wallpaper3.MonetizationParams
import com.cyridex.themify.feature.settings.SettingsViewModel
import premium.DontSkip
import premium.IdleEvent
import settings.SettingsActionAdapter

/**
 * The settings destination ("settings_route"): SettingsScreen with the view model's state, the
 * navigation callbacks of its rows and the view model's own actions (SettingsActionAdapter: 0
 * clears the image cache, 1 tracks the set-as-home tap, 2 sends the home-app hint, 3 saves the ads
 * settings, 4 resets the analytics stats, 5 opens the premium settings banner). The contact-us
 * link gets the state's device details. The banner interactor's events the view model passes on
 * open the banner container (IdleEvent: the requested banner's page is there to be shown) or, for a
 * banner that must not be skipped but cannot be shown, the native monetization banner of its placement.
 */
@Composable
internal fun SettingsRoute(
    onBackClick: () -> Any?,
    onShareAppClick: () -> Any?,
    onRateUsClick: () -> Any?,
    onContactUsClick: (Any?) -> Any?,
    onTermsOfUseClick: () -> Any?,
    onPrivacyPolicyClick: () -> Any?,
    onLauncherSetByDefaultClick: () -> Any?,
    onOpenNotificationAccessSettingsClick: () -> Any?,
    onOpenSubscriptionSettingsClick: () -> Any?,
    onOpenMonetizationBanner: (Any?) -> Any?,
    onOpenSnContainer: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                IdleEvent -> onOpenSnContainer()
                is DontSkip -> onOpenMonetizationBanner(MonetizationParams(event.placementId.key()))
            }
        }
    }
    val state by viewModel.state.collectAsState()
    SettingsScreen(
        state,
        { onBackClick() },
        { onShareAppClick() },
        { onRateUsClick() },
        SettingsActionAdapter(viewModel, 0),
        { _ -> onContactUsClick(state.generalSettings) },
        { onLauncherSetByDefaultClick() },
        { onTermsOfUseClick() },
        { onPrivacyPolicyClick() },
        { onOpenNotificationAccessSettingsClick() },
        SettingsActionAdapter(viewModel, 2),
        SettingsActionAdapter(viewModel, 1),
        SettingsActionAdapter(viewModel, 3),
        { onOpenSubscriptionSettingsClick() },
        SettingsActionAdapter(viewModel, 4),
        SettingsActionAdapter(viewModel, 5),
    )
}
