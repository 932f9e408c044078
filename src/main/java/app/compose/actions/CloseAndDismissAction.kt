/*
 * Invoking reports CLOSE to onClose and then calls onDismiss, so the close is recorded before the
 * dismissal.
 */
package app.compose.actions

class CloseAndDismissAction(
    private val onDismiss: () -> Unit,
    private val onClose: (amplitude.CloseAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        close()
    }

    private fun close() {
        onClose(amplitude.CloseAction.CLOSE)
        onDismiss()
    }

}
