/*
 * Gesture callback that ends a drag: kind 0 clears draggingState and then resets the state, while
 * any other kind resets first and then clears draggingState.
 */
package app.dragdrop

class DragCallbackAction(
    private val receiver: DragDropState,
    val kind: Int,
) : () -> Unit {
    private fun execute() {
        // Any kind other than 0 takes the cancel branch.
        when (kind) {
            // dragEnd
            0 -> {
                timber.log.Timber.d(null as String?)
                receiver.draggingState.value = false
                receiver.reset()
            }

            // dragCancel
            else -> {
                timber.log.Timber.d(null as String?)
                receiver.reset()
                receiver.draggingState.value = false
            }
        }
    }

    override fun invoke() = execute()
}
