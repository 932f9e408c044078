/*
 * Builds composable content lambdas for navigation destinations that show a confirmation or prompt
 * dialog wired to the given callbacks. The NavBackStackEntry argument goes unused.
 */
package app.debug.notification

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.dialog.ConfirmationDialog
import app.ui.prompt.PromptDialog

internal fun confirmationDialogContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
): @Composable (NavBackStackEntry) -> Unit = {
    ConfirmationDialog(onDismiss, onConfirm)
}

internal fun promptDialogContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
): @Composable (NavBackStackEntry) -> Unit = {
    PromptDialog(onDismiss, onConfirm)
}
