package app.launcher.cellmove

import androidx.compose.runtime.State
import app.dragdrop.DragAndDropInfo
import app.dragdrop.DragDropState
import ui.model.DragAndDropEvent
import com.cyridex.themify.feature.launcher.model.Events
import ui.model.LauncherEventEmpty
import logging.LoggerHolder
import logging.RemoteConfigSync

internal class DeleteAndUpdateDragAndDropCollector(
    private val cellStore: DragDropState,
    private val eventState: State<DragAndDropEvent>,
) {
    fun collect() {
        // Only these two events are handled; each tags the logger and syncs remote config first,
        // other events change nothing.
        when (eventState.value) {
            is Events.DeleteAndUpdateDragAndDropTargetEvent -> {
                LoggerHolder.instance.tag("LAUNCHER:")
                RemoteConfigSync.sync()
                val event = eventState.value as Events.DeleteAndUpdateDragAndDropTargetEvent

                // Remove every drop candidate whose id is not among the event's ids.
                val candidateIds = cellStore.dropCandidates.toList().map { it.first }
                // Event ids go through toDragId so they match the candidate map's keys.
                val eventIds = event.ids.map { DragDropState.toDragId(it) }
                (candidateIds - eventIds.toSet()).forEach {
                    cellStore.dropCandidates.remove(it)
                }

                // Only existing candidates are updated: page and grid position come from the
                // event, the rest is kept.
                event.cells.forEach { currentCell ->
                    cellStore.dropCandidates[DragDropState.toDragId(currentCell.id)]?.let { dropCandidate ->
                        cellStore.dropCandidates[DragDropState.toDragId(currentCell.id)] = DragAndDropInfo(
                            dropRectPosition = dropCandidate.dropRectPosition,
                            page = currentCell.page,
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
