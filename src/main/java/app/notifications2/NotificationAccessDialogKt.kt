/*
 * Shows a modal bottom sheet asking for notification access, driven by the view model's uiState.
 * NotificationAccessDialog collects uiState, and a LaunchedEffect keyed on it turns isUpdating on
 * when the state is NONE. The sheet is composed only while isUpdating is true and uiState is NONE.
 * When uiState later changes to another value, the effect calls sheetState.hide() and clears
 * isUpdating once that job ends. BottomDialogContent only draws the content and reports taps
 * through callbacks, which the dialog wires to ObserveAccessStateLambda,
 * SetAccessEnabledSuspendLambda and the caller's onDismiss.
 */
package app.notifications2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import components.NotificationBadge
import kotlinx.coroutines.launch
import theme.ButtonShape
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import timber.log.Timber

val defaultFlags: Int = 0
val primaryColor: Color = Color(0xFF080808)
val whiteColor: Color = Color(0xFFFFFFFF)
val surfaceColor: Color = Color(0xFFEBAA9D)
val outlineColor: Color = Color(0xFFEBAA9D)
val iconTintColor: Color = Color(0xFFEBAA9D)
val dividerColor: Color = Color(0xFFEBAA9D)

/**
 * ModalBottomSheet and rememberModalBottomSheetState are experimental Material3 APIs, so the
 * opt-in is required for this function to compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationAccessDialog(
    onDismiss: () -> Unit = {},
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: NotificationAccessViewModel = hiltViewModel(),
) {
    Timber.d("NotificationAccessDialog")
    val scope = rememberCoroutineScope()
    // Each new uiState value recomposes this function and restarts the LaunchedEffect below, which
    // is how the sheet opens and closes.
    val uiState by viewModel.uiState.collectAsState()
    Timber.d("uiState: $uiState")
    // Held across recompositions; set to true both when the sheet is asked to move to Hidden and
    // when the content's onDismiss runs.
    val isDismissedByUser = remember { mutableStateOf(false) }
    // Returning true accepts every requested sheet value. The check only records the user
    // dismissal on the way to Hidden and never blocks it.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = { sheetValue ->
            if (sheetValue == SheetValue.Hidden) {
                markDismissedByUser(isDismissedByUser)
            }
            true
        }
    )
    // Local gate for showing the sheet. It is switched on by the effect below, not directly by
    // uiState, so closing can first call hide() before the flag drops.
    var isUpdating by remember { mutableStateOf(false) }
    Timber.d("isUpdating: $isUpdating")

    // Both conditions are needed. For example, if uiState changes away from NONE while isUpdating
    // is still true, this check already fails and the sheet leaves composition.
    if (isUpdating && uiState == NotificationAccessAction.NONE) {
        // onDismissRequest launches in viewModelScope rather than the composition scope, so the
        // refresh keeps running even after this composable leaves composition.
        ModalBottomSheet(
            onDismissRequest = {
                viewModel.viewModelScope.launch { ObserveAccessStateLambda(viewModel).invokeSuspend() }
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
            containerColor = Color.White,
            contentColor = Color.White,
            dragHandle = null,
            windowInsets = WindowInsets.navigationBars.only(WindowInsetsSides.Top),
        ) {
            // The close icon calls onAccess(false), which does nothing here, and then onDismiss.
            // The button calls all four callbacks. onIgnore is not passed, so it keeps its empty
            // default.
            BottomDialogContent(
                onDismiss = {
                    markDismissedByUser(isDismissedByUser)
                    onDismiss()
                },
                onClose = { scope.launch { ObserveAccessStateLambda(viewModel).invokeSuspend() } },
                onAccess = { granted ->
                    if (granted) {
                        // Only a granted answer launches the flag update. A false answer from the
                        // close icon launches no coroutine.
                        scope.launch { SetAccessEnabledSuspendLambda(viewModel).invokeSuspend() }
                    }
                },
            )
        }
    }

    // Trace: uiState becomes NONE, so isUpdating is set to true and the sheet shows. uiState then
    // becomes any other value, so hide() is launched, and isUpdating is set to false when that job
    // finishes or is cancelled.
    LaunchedEffect(uiState) {
        if (uiState == NotificationAccessAction.NONE) {
            isUpdating = true
        } else if (isUpdating) {
            // invokeOnCompletion runs whether hide() completes or is cancelled, so isUpdating is
            // always reset after a close attempt.
            scope.launch { sheetState.hide() }.invokeOnCompletion { isUpdating = false }
        }
    }
}

// Marks that the sheet was closed by the user.
fun markDismissedByUser(state: MutableState<Boolean>) {
    state.value = true
}

/**
 * Stateless content with no-op defaults, so callers pass only the callbacks they need. Every tap
 * is reported upward and nothing is handled here.
 */
@Composable
fun BottomDialogContent(
    onDismiss: () -> Unit = {},
    onClose: () -> Unit = {},
    onAccess: (Boolean) -> Unit = {},
    onIgnore: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 86.dp)
    ) {
        // indication = null removes the ripple on the icon. The tap reports a refusal first and
        // then asks the caller to dismiss.
        Image(
            painter = painterResource(R.drawable.ic_close_14),
            contentDescription = "Close Notification Access Dialog",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onAccess(false)
                        onDismiss()
                    }
                )
        )

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The 76 dp box leaves room for the 24 dp badge at its top-end corner, where it
            // overlaps the centred 60 dp icon.
            Box(modifier = Modifier.size(76.dp)) {
                Image(
                    painter = painterResource(2131231326),
                    contentDescription = "Notification Access Icon",
                    modifier = Modifier.size(60.dp).align(Alignment.Center)
                )
                NotificationBadge(modifier = Modifier.size(24.dp).align(Alignment.TopEnd))
            }

            Spacer(modifier = Modifier.size(24.dp))

            Text(
                text = stringResource(R.string.bottom_dialog_notification_access_title),
                modifier = Modifier.fillMaxWidth(),
                color = primaryColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 23.sp, fontFamily = FontFamily(Font(R.font.roboto_bold))),
            )

            Spacer(modifier = Modifier.size(8.dp))

            Text(
                text = stringResource(R.string.bottom_dialog_notification_access_description),
                modifier = Modifier.fillMaxWidth(),
                color = primaryColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.roboto_regular))),
            )

            Spacer(modifier = Modifier.size(24.dp))

            // The callbacks run in a fixed order: access granted, then dismiss, then ignore, then
            // close. In NotificationAccessDialog this launches the flag update, marks the user
            // dismissal, calls the caller's onDismiss, and finally launches the launcher-state
            // refresh.
            Button(
                onClick = {
                    onAccess(true)
                    onDismiss()
                    onIgnore()
                    onClose()
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = ButtonShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = surfaceColor,
                    contentColor = outlineColor,
                    disabledBackgroundColor = iconTintColor,
                    disabledContentColor = dividerColor,
                ),
            ) {
                Text(text = stringResource(R.string.bottom_dialog_notification_access_btn))
            }
        }
    }
}
