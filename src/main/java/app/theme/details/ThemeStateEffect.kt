package app.theme.details

import app.state2.CloseAction
import app.state2.DialogAction
import app.state2.NoAction
import app.state2.OpenAction
import app.flow3.r3_2

internal suspend fun ThemeStateEffect(
    status: DialogAction,
    onOpen: () -> Unit,
    sheetState: r3_2,
    onClosed: () -> Unit,
) {
    when (status) {
        NoAction -> Unit
        // onOpen runs before the sheet call.
        OpenAction -> {
            onOpen()
            sheetState.e()
        }
        // The order is reversed here: onClosed runs only after the sheet call completes.
        CloseAction -> {
            sheetState.c()
            onClosed()
        }
    }
}
