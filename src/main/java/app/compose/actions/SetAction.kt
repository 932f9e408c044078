/*
 * Invoking reports SET to onSet, then runs onClose and finally dismiss, always in that order.
 */
package app.compose.actions

import amplitude.CloseAction

class SetAction(
    private val onClose: () -> Unit,
    private val dismiss: () -> Unit,
    private val onSet: (CloseAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        runSet()
    }

    private fun runSet() {
        onSet(CloseAction.SET)
        onClose()
        dismiss()
    }

}
