/*
 * Turns a DialogAction into sheet and callback calls. OpenAction runs onOpen and then
 * sheetState.e(); CloseAction runs sheetState.c() and then onClosed; NoAction does nothing.
 */
package app.theme.details

import app.state2.CloseAction
import app.state2.DialogAction
import app.state2.NoAction
import app.state2.OpenAction
import app.flow3.r3_2
import app.state2.CloseAction.INSTANCE as CloseAction
import app.state2.NoAction.INSTANCE as NoAction
import app.state2.OpenAction.INSTANCE as OpenAction

internal suspend fun ThemeStateEffect(
    status: DialogAction,
    onOpen: () -> Unit,
    sheetState: r3_2,
    onClosed: () -> Unit,
) {
    when (status) {
        NoAction -> Unit
        OpenAction -> {
            onOpen()
            sheetState.e()
        }
        CloseAction -> {
            sheetState.c()
            onClosed()
        }
    }
}
