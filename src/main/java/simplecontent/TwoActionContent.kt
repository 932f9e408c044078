package simplecontent

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.debug.notification.sendTestNotificationWithGroup1Action
import app.debug.notification.sendTestNotificationWithGroup2Action
import app.debug.notification.sendTestNotificationWithoutGroupAction
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.navigation3.stateValue
import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel
import com.cyridex.themify.feature.theme.set.home.app.LauncherSetByDefaultViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * A destination with a back button and one action: the notification debug panel ([kind] 0,
 * "debug_notification", whose action opens the notification access settings, plus the three test
 * notifications of the panel) and the
 * set-as-home-app screen (1, "theme_set_by_default_route?...", whose action opens the default home
 * app settings).
 */
class TwoActionContent(
    private val onBackButtonClick: () -> Unit,
    private val onAction: () -> Unit,
    private val kind: Int,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                val viewModel: DebugNotificationViewModel = hiltViewModel()
                PlainScreen(
                    stringResource(R.string.debug_notification),
                    stateValue(viewModel.notificationState),
                    onBackButtonClick,
                    stringResource(R.string.bottom_dialog_notification_access_btn) to onAction,
                    stringResource(R.string.notification_send_fake_notification) to sendTestNotificationWithoutGroupAction(viewModel),
                    stringResource(R.string.notification_send_fake_notification_with_group_1) to sendTestNotificationWithGroup1Action(viewModel),
                    stringResource(R.string.notification_send_fake_notification_with_group_2) to sendTestNotificationWithGroup2Action(viewModel),
                )
            }
            else -> {
                val viewModel: LauncherSetByDefaultViewModel = hiltViewModel()
                PlainScreen(
                    stringResource(R.string.set_themify_as_home_app_full_screen_button),
                    stateValue(viewModel.uiState),
                    onBackButtonClick,
                    stringResource(R.string.set_themify_as_home_app_bottom_sheet_button) to onAction,
                )
            }
        }
    }
}
