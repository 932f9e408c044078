/*
 * Runs one drop layout pass for a DragDropState. Holding the scopeJob lock, it waits a delay that
 * depends on the dragged type, then checks whether the pointer lies in a page-swipe zone or over
 * other cells. A zone hit goes to indicator; otherwise indicator is reset and pendingChange
 * receives the matches from collectDropList. The pass returns early when stopped is set or no drag
 * is active.
 */
package app.dragdrop

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal class DropLayoutCoroutine(private val viewModel: DragDropState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(parameter: CoroutineScope) {
        // Checked only before locking, so a stop set while the pass waits for the lock does not
        // end it.
        if (viewModel.stopped.get()) return
        viewModel.scopeJob.withLock {
            // Returning inside withLock releases the lock; pendingChange is emptied so no targets
            // from the finished drag remain.
            if (!viewModel.isDragging()) {
                viewModel.pendingChange.value = emptyList()
                viewModel.setIndicator(IndicatorState.DOES_NOTHING)
                return
            }

            // Widgets wait 1000 ms, other types 250 ms and a null type none; the delay runs while
            // the lock is held, so queued passes wait too.
            val toLong = when (viewModel.getDraggedType()) {
                null -> 0L
                DragElementType.THEMIFY_WIDGET, DragElementType.ANDROID_WIDGET -> 1000L
                else -> 250L
            }
            delay(toLong)

            // Read after the delay, so the pointer reflects where the drag is now.
            val graphicsLayer = viewModel.getTouchOffset() + viewModel.getDragOffset()
            // Only application drags set swipe indicators; the left zone wins when both zones
            // contain the point, and pendingChange keeps its previous value in either case.
            val toLeft = viewModel.leftZone.value.contains(graphicsLayer) && (
                    viewModel.getDraggedType() == DragElementType.DOCK_APPLICATION || viewModel.getDraggedType() == DragElementType.DESKTOP_APPLICATION)
            val toRight = viewModel.rightZone.value.contains(graphicsLayer) && (
                    viewModel.getDraggedType() == DragElementType.DOCK_APPLICATION || viewModel.getDraggedType() == DragElementType.DESKTOP_APPLICATION)
            when {
                toLeft -> viewModel.setIndicator(IndicatorState.TO_LEFT)
                toRight -> viewModel.setIndicator(IndicatorState.TO_RIGHT)
                else -> {
                    viewModel.setIndicator(IndicatorState.DOES_NOTHING)
                    viewModel.pendingChange.value = collectDropList(viewModel)
                }
            }
        }
    }

    /**
     * Keeps candidates on the vacantMarker page or page 0, drops the dragged cell and sorts by
     * page, then by unique value; with vacantMarker on page 2, cells on pages 0 and 2 are tested.
     */
    private fun collectDropList(viewModel: DragDropState): MutableList<Pair<DragId, DragAndDropInfo>> {
        // Only cells on the page held by vacantMarker or on page 0 are candidates
        val toMutableMap = viewModel.getDropCandidates().filter { (_, info) ->
            val dragStartPage = info.dragStartPage
            val currentPage = viewModel.vacantMarker.value
            (currentPage is DragElementPage && dragStartPage == currentPage.page) || dragStartPage == 0
        }.toList().filter { it.first != viewModel.getDraggedId() }.sortedWith(
            compareBy<Pair<DragId, DragAndDropInfo>> { it.second.dragStartPage }.then(compareBy { it.first.uniqueValue.value }))

        val dropTargetCandidates = mutableListOf<Pair<DragId, DragAndDropInfo>>()

        toMutableMap.forEach { (dragCellDropId, dragAndDropInfo) ->
            val first = dragAndDropInfo.dropRectPosition
            val second = dragAndDropInfo.dragElementType
            // An application drag hits a non-widget cell when the pointer lies inside that cell's
            // rect; widget drags never use this test.
            val isDroppedByRect = viewModel.getDraggedType() != DragElementType.THEMIFY_WIDGET && viewModel.getDraggedType() != DragElementType.ANDROID_WIDGET && first.contains(
                viewModel.getTouchOffset() + viewModel.getDragOffset()
            ) && (second != DragElementType.ANDROID_WIDGET && second != DragElementType.THEMIFY_WIDGET)

            val offset = when (viewModel.getDraggedType()) {
                // A dragged widget counts when its moved bounds overlap the cell
                DragElementType.THEMIFY_WIDGET, DragElementType.ANDROID_WIDGET -> viewModel.getDropTarget()?.dropRectPosition?.let { targetCell ->
                    with(targetCell) {
                        // Edges count as overlap: target (0,0)-(100,100) moved by (150,0) becomes
                        // (150,0)-(250,100), which meets a cell at (200,0)-(300,100).
                        val topLeft = Offset(left, top)
                        val bottomRight = Offset(right, bottom)
                        val dropTopLeft = topLeft + viewModel.getDragOffset()
                        val dropBottomRight = bottomRight + viewModel.getDragOffset()
                        val dragRectTopLeftX = dropTopLeft.x
                        val dragRectBottomRightX = dropBottomRight.x
                        val dragRectTopLeftY = dropTopLeft.y
                        val dragRectBottomRightY = dropBottomRight.y
                        val intersects =
                            !(dragRectBottomRightX < first.left || dragRectTopLeftX > first.right || dragRectBottomRightY < first.top || dragRectTopLeftY > first.bottom)
                        if (intersects) {
                            timber.log.Timber.d(null as String?)
                        }
                        // Dock applications never accept a dragged widget; with no drop target the
                        // result is false.
                        intersects && second != DragElementType.DOCK_APPLICATION
                    }
                } ?: false

                else -> isDroppedByRect
            }
            if (dragCellDropId != viewModel.getDraggedId() && offset) {
                dropTargetCandidates.add(Pair(dragCellDropId, dragAndDropInfo))
            }
        }

        return dropTargetCandidates
    }
}
