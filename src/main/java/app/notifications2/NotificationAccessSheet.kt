package app.notifications2

import amplitude.CloseAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.actions.CloseAndDismissAction
import app.compose.actions.SetAction
import app.theme.details.OtherEventSuspendLambda
import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notificationaccess.NotificationAccessDialogVM
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The launcher's notification-access bottom sheet (plain Compose in place of the decompiled
 * NotificationAccessDialog of another version, which stays out of the build), drawn over the home
 * screen while the view model's state holds a due dialog (anything but
 * [NotificationAccessDialogVM.Empty]). Its close icon, title, description and button are the
 * decompiled sheet's. "Allow access" reports SET to the view model and opens the access settings
 * through [openAccessSettings] (the launcher passes NotificationAccessOpener, as the decompiled
 * launcher screen does); the close icon reports CLOSE; a tap beside the sheet reports OTHER.
 * Each hides the sheet until the view model's state changes again.
 */
@Composable
fun NotificationAccessSheet(
    openAccessSettings: () -> Unit,
    viewModel: NotificationAccessViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // Kept across a configuration change: once closed, the sheet stays closed for this state.
    var closed by rememberSaveable(uiState) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    if (uiState == NotificationAccessDialogVM.Empty || closed) return
    val hide = { closed = true }
    val onClosed: (CloseAction) -> Unit = viewModel::onAccessClosed
    @Suppress("UNCHECKED_CAST")
    val outside = { scope.launch(block = OtherEventSuspendLambda(onClosed, hide, null) as suspend CoroutineScope.() -> Unit) }

    Box(
        modifier = Modifier.fillMaxSize().background(Color(0x66000000)).clickable { outside() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                // Taps on the sheet itself do not count as taps beside it.
                .clickable(remember { MutableInteractionSource() }, indication = null) {}
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 86.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close_14),
                contentDescription = "Close Notification Access Dialog",
                modifier = Modifier.align(Alignment.TopEnd).clickable(onClick = CloseAndDismissAction(hide, onClosed)),
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.size(24.dp))
                Text(
                    text = stringResource(R.string.bottom_dialog_notification_access_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF080808),
                    textAlign = TextAlign.Center,
                    fontSize = 23.sp,
                )
                Spacer(Modifier.size(8.dp))
                Text(
                    text = stringResource(R.string.bottom_dialog_notification_access_description),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF080808),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                )
                Spacer(Modifier.size(24.dp))
                Button(
                    onClick = SetAction(hide, openAccessSettings, onClosed),
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEBAA9D), contentColor = Color.White),
                ) {
                    Text(stringResource(R.string.bottom_dialog_notification_access_btn), fontSize = 17.sp)
                }
            }
        }
    }
}
