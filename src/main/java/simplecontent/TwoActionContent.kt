package simplecontent

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.debug.notification.sendTestNotificationWithGroup1Action
import app.debug.notification.sendTestNotificationWithGroup2Action
import app.debug.notification.sendTestNotificationWithoutGroupAction
import app.navigation3.DestinationContent
import app.navigation3.FlagRow
import app.navigation3.PlainScreen
import app.navigation3.ValueRow
import com.cyridex.themify.feature.theme.set.home.app.LauncherContentPreview
import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel
import com.cyridex.themify.feature.theme.set.home.app.LauncherSetByDefaultViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * A destination with a back button and one action: the notification debug panel ([kind] 0,
 * "debug_notification": the notification access, the apps' badges and the fake badge of the app's
 * icon with the field that sets its count; its action opens the notification access settings,
 * beside the three test notifications of the panel) and the set-as-home-app screen (1,
 * "theme_set_by_default_route?...": the theme's preview when it was opened for one; its action
 * opens the default home app settings).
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
                val notifications by viewModel.notificationState.collectAsState()
                PlainScreen(
                    stringResource(R.string.debug_notification),
                    onBackButtonClick,
                    listOf(
                        stringResource(R.string.bottom_dialog_notification_access_btn) to onAction,
                        stringResource(R.string.notification_send_fake_notification) to sendTestNotificationWithoutGroupAction(viewModel),
                        stringResource(R.string.notification_send_fake_notification_with_group_1) to sendTestNotificationWithGroup1Action(viewModel),
                        stringResource(R.string.notification_send_fake_notification_with_group_2) to sendTestNotificationWithGroup2Action(viewModel),
                    ),
                ) {
                    FlagRow(stringResource(R.string.debug_notification_access), notifications.permissionStatus.isAllowed())
                    notifications.badges.forEach { ValueRow(it.packageName, it.count.toString()) }
                    FakeNotificationCount(
                        notifications.fakeNotificationBadge?.count,
                        { viewModel.saveFakeCountOfThemifyNotification(it) },
                        { viewModel.resetFakeCountOfThemifyNotification() },
                    )
                }
            }
            else -> {
                val viewModel: LauncherSetByDefaultViewModel = hiltViewModel()
                val launcher by viewModel.uiState.collectAsState()
                PlainScreen(
                    stringResource(R.string.set_themify_as_home_app_full_screen_button),
                    onBackButtonClick,
                    listOf(stringResource(R.string.set_themify_as_home_app_bottom_sheet_button) to onAction),
                ) {
                    (launcher as? LauncherContentPreview)?.preview?.image?.let {
                        AsyncImage(it.url, it.name, Modifier.fillMaxWidth().height(320.dp), contentScale = ContentScale.Fit)
                    }
                }
            }
        }
    }
}

/**
 * The fake badge of the app's icon (as app.ads.ui.fakeNotificationCountSettings lays it out): its
 * [count], or a hint while there is none, a field for a new count, and the buttons that save it
 * ([onSave]) and reset it ([onReset]).
 */
@Composable
private fun FakeNotificationCount(count: Int?, onSave: (Int) -> Unit, onReset: () -> Unit) {
    val label = "Fake notification count"
    if (count == null) Text("Add fake data and you'll see the magic)") else ValueRow(label, count.toString())
    var text by remember { mutableStateOf("") }
    OutlinedTextField(
        text,
        { text = it },
        Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text("Enter fake notification count") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
    Row {
        TextButton(onClick = { text.toIntOrNull()?.let(onSave) }, modifier = Modifier.weight(1f)) { Text("Save") }
        TextButton(onClick = onReset, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.debug_reset)) }
    }
}
