package app.dragdrop

class DragCallbackAction(
    private val receiver: DragDropState,
    val kind: Int,
) : () -> Unit {
    private fun execute() {
        // Any kind other than 0 takes the cancel path. The two paths differ only in the order of
        // reset and flag clearing.
        when (kind) {
            // dragEnd
            0 -> {
                d40.a_2.a(arrayOf<Any>())
                receiver.draggingState.value = false
                receiver.resetDragState()
            }

            // dragCancel
            else -> {
                d40.a_2.a(arrayOf<Any>())
                receiver.resetDragState()
                receiver.draggingState.value = false
            }
        }
    }

    override fun invoke() = execute()
}
