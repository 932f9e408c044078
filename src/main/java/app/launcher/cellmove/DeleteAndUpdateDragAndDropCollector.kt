/*
 * Keeps the drag-and-drop candidate map in DragDropState in step with the latest event read from a
 * Compose State. On a DeleteAndUpdateDragAndDropTargetEvent, collect first removes candidates the
 * event does not list. It then rewrites each remaining candidate's page and grid position from the
 * event's cells, keeping its rect, element type, spans and element. That event and
 * LauncherEventEmpty both tag the logger and call RemoteConfigSync.sync first; any other event
 * does nothing.
 */
package app.launcher.cellmove

import androidx.compose.runtime.State
import app.dragdrop.DragAndDropInfo
import app.dragdrop.DragDropState
import ui.model.DragAndDropEvent
import ui.model.DeleteAndUpdateDragAndDropTargetEvent
import ui.model.LauncherEventEmpty
import logging.LoggerHolder
import logging.RemoteConfigSync

internal class DeleteAndUpdateDragAndDropCollector(
    private val cellStore: DragDropState,
    private val eventState: State<DragAndDropEvent>,
) {
    fun collect() {
        when (eventState.value) {
            is DeleteAndUpdateDragAndDropTargetEvent -> {
                LoggerHolder.instance.tag("LAUNCHER:")
                RemoteConfigSync.sync()
                val event = eventState.value as DeleteAndUpdateDragAndDropTargetEvent

                // Remove every drop candidate whose id is not among the event's ids.
                val candidateIds = cellStore.getDropCandidates().toList().map { it.first }
                // Event ids go through toDragId so they match the candidate map's keys; the set
                // makes each membership check cheap.
                val eventIds = event.ids.map { DragDropState.toDragId(it) }
                (candidateIds - eventIds.toSet()).forEach {
                    // Removal loops over ids copied into a separate list, so the map is not
                    // changed while it is being iterated.
                    cellStore.getDropCandidates().remove(it)
                }

                // Cells without a matching candidate are skipped by the null check, so this loop
                // only replaces entries and never adds any.
                event.cells.forEach { currentCell ->
                    cellStore.getDropCandidates()[DragDropState.toDragId(currentCell.id)]?.let { dropCandidate ->
                        cellStore.getDropCandidates()[DragDropState.toDragId(currentCell.id)] = DragAndDropInfo(
                            dropRectPosition = dropCandidate.dropRectPosition,
                            dragStartPage = currentCell.page,
                            dragElementType = dropCandidate.dragElementType,
                            dragXSpan = dropCandidate.dragXSpan,
                            dragYSpan = dropCandidate.dragYSpan,
                            xGridPosition = currentCell.xGridPosition,
                            yGridPosition = currentCell.yGridPosition,
                            element = dropCandidate.element
                        )
                    }
                }
            }

            LauncherEventEmpty -> {
                LoggerHolder.instance.tag("LAUNCHER:")
                RemoteConfigSync.sync()
            }

            else -> Unit
        }
    }
}
