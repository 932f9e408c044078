package routecontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import com.cyridex.themify.feature.debug.DebugViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The debug menu ("debug_route"): the debug view model's state and one button per debug screen;
 * the share button shares that state as text.
 */
class DebugMenuContent(
    private val onBackButtonClick: () -> Unit,
    private val onDebugPurchaseHistoryClick: () -> Any?,
    private val onCylaNexClick: () -> Any?,
    private val onDebugNotificationPanelClick: () -> Any?,
    private val onOpenSplashScreenClick: () -> Any?,
    private val onGdprClick: () -> Unit,
    private val onShareTextListener: (String) -> Any?,
    private val onDebugBannerClick: () -> Any?,
    private val onLauncherSetByDefaultClick: () -> Unit,
    private val onDebugCohortsPanelClick: () -> Unit,
    private val onDebugAnrHelpMenuClick: () -> Unit,
    private val onDebugRemoteConfigClick: () -> Unit,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val viewModel: DebugViewModel = hiltViewModel()
        val state by viewModel.state.collectAsState()
        PlainScreen(
            stringResource(R.string.debug_menu),
            state,
            onBackButtonClick,
            stringResource(R.string.debug_purchase_history) to onDebugPurchaseHistoryClick,
            stringResource(R.string.debug_ads) to onCylaNexClick,
            stringResource(R.string.debug_notification) to onDebugNotificationPanelClick,
            stringResource(R.string.debug_splash) to onOpenSplashScreenClick,
            stringResource(R.string.debug_gdpr) to onGdprClick,
            stringResource(R.string.debug_share) to { onShareTextListener(state.toString()) },
            stringResource(R.string.debug_banner) to onDebugBannerClick,
            stringResource(R.string.set_themify_as_home_app_full_screen_button) to onLauncherSetByDefaultClick,
            stringResource(R.string.debug_cohorts) to onDebugCohortsPanelClick,
            stringResource(R.string.debug_anr) to onDebugAnrHelpMenuClick,
            stringResource(R.string.debug_remote_config) to onDebugRemoteConfigClick,
        )
    }
}
