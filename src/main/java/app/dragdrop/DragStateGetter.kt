/*
 * Snapshot-readable getter: kind 0 reads indicator, and any other kind reads pendingChange.
 */
package app.dragdrop

class DragStateGetter(
    val viewModel: DragDropState,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> viewModel.indicator.value
            else -> viewModel.pendingChange.value
        }
    }
}
