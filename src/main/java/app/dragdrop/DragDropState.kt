/*
 * Holds drag-and-drop state as Compose MutableState fields, shared by the UI, the coroutines
 * started in init and the drop layout pass. Cells report their on-screen bounds through
 * registerCell, which fills dropCandidates keyed by DragId. When the dragged cell re-registers,
 * registerCell also refreshes dropTarget and highlightedCell. A layout pass adds touchOffset to
 * dragOffset to get a pointer position, tests it against the swipe zones and candidate rects under
 * the scopeJob lock, and writes indicator and pendingChange. reset clears the fields that belong
 * to one gesture.
 */
package app.dragdrop

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import app.grid.model.Cell
import app.grid.model.CellGridPosition
import app.grid.model.CellId
import app.grid.model.CellType
import app.grid.model.CellActivityName
import app.grid.model.UniqueValue
import app.launcher.cellmove.LauncherScreenNullaryRef
import app.launcher.cellmove.SwapApplicationFunction
import app.launcher.cellmove.SwapWidgetFunction
import app.launcher.VacancyChecker as LazyItemRenderer
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicBoolean

class DragDropState(
    val scope: CoroutineScope,
    val onMove: SwapApplicationFunction,
    val onMoveWidgetCellToApplication: SwapWidgetFunction,
    val onSwipePageRight: LauncherScreenNullaryRef,
    val onSwipePageLeft: LauncherScreenNullaryRef,
    @JvmField val onCheckVacantPlace: LazyItemRenderer,
) {

    /**
     * Read by isDragging and checked by the layout pass; reset leaves it unchanged, so it must be
     * cleared separately.
     */
    val draggingState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * When set, DropLayoutCoroutine returns before taking the lock, so it makes no further
     * indicator or pendingChange updates.
     */
    @JvmField val stopped: AtomicBoolean = AtomicBoolean(false)
    /**
     * registerCell writes into this map in place, so entries persist across drags and a
     * re-registered id overwrites its previous info.
     */
    val dropCandidates: MutableState<MutableMap<DragId, DragAndDropInfo>> = mutableStateOf(
        mutableMapOf()
    )

    /**
     * Summed with dragOffset to get the pointer position: touch (100, 200) plus drag (30, -50)
     * tests the point (130, 150).
     */
    val touchOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)
    val dragOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)

    val draggedId: MutableState<DragId?> = mutableStateOf(null)
    val highlightedCell: MutableState<DragElementPage?> = mutableStateOf(null)
    @JvmField val dropTarget: MutableState<DragAndDropInfo?> = mutableStateOf(null)
    /**
     * Its page picks which candidates a layout pass considers, together with page 0, which is
     * always included.
     */
    val vacantMarker: MutableState<DragElementPage?> = mutableStateOf(null)
    val draggedType: MutableState<DragElementType?> = mutableStateOf(null)

    /**
     * Page-swipe zones; a pointer inside either one changes the indicator only while an
     * application is dragged.
     */
    val leftZone: MutableState<Rect> = mutableStateOf(Rect.Zero)
    val rightZone: MutableState<Rect> = mutableStateOf(Rect.Zero)
    val indicator: MutableState<IndicatorState> = mutableStateOf(IndicatorState.DOES_NOTHING)
    /**
     * Candidates currently under the dragged item, ordered by page then unique value; emptied by
     * reset and when dragging stops.
     */
    val pendingChange: MutableState<List<Pair<DragId, DragAndDropInfo>>> = mutableStateOf(emptyList())

    @JvmField val pages: Array<CellGridPosition> = Array(2) { CellGridPosition(-1) }

    /**
     * Both coroutines receive this instance and run in the caller's scope, so they end when that
     * scope is cancelled.
     */
    init {
        scope.launch { DragFlowCoroutine(this@DragDropState)(this) }
        scope.launch { StateCollectCoroutine(this@DragDropState)(this) }
    }

    /**
     * Held for a whole drop layout pass, including its delay, so passes run one at a time.
     */
    val scopeJob: Mutex = Mutex()

    fun setIndicator(value: IndicatorState) {
        indicator.value = value
    }

    fun registerCell(dropRectPosition: Rect, cell: Cell, image: ImageBitmap?) {
        // A Rect.Zero bound is ignored, so cells without a measured position never become
        // candidates.
        if (dropRectPosition != Rect.Zero) {
            getDropCandidates()[toDragId(cell.id)] = DragAndDropInfo(
                dropRectPosition,
                cell.page,
                when (cell.type) {
                    CellType.DESKTOP_APPLICATION -> DragElementType.DESKTOP_APPLICATION
                    CellType.DOCK_APPLICATION -> DragElementType.DOCK_APPLICATION
                    CellType.EMPTY_SPACE -> DragElementType.EMPTY_SPACE
                    CellType.THEMIFY_WIDGET -> DragElementType.THEMIFY_WIDGET
                    CellType.ANDROID_WIDGET -> DragElementType.ANDROID_WIDGET
                },
                cell.spanX,
                cell.spanY,
                cell.xGridPosition,
                cell.yGridPosition,
                when (cell.type) {
                    // Applications get an ApplicationCell only when an image is supplied;
                    // otherwise, like empty space, they carry UnknownSize.INSTANCE.
                    CellType.DESKTOP_APPLICATION, CellType.DOCK_APPLICATION ->
                        image?.let { ApplicationCell(it) } ?: UnknownSize.INSTANCE

                    CellType.EMPTY_SPACE -> UnknownSize.INSTANCE
                    CellType.THEMIFY_WIDGET -> ThemifyWidgetCell(cell.id, cell.spanX, cell.spanY)
                    CellType.ANDROID_WIDGET -> AndroidWidgetCell(cell.id)
                }
            )
            // Keep the dragged cell's info in sync with its newly registered layout
            if (getDropTarget() != null && getDraggedId() == toDragId(cell.id)) {
                dropTarget.value = getDropCandidates()[toDragId(cell.id)]
            }
            // If a highlight is showing for the dragged cell, it follows the cell to the page it
            // was registered on.
            if (highlightedCell.value != null && getDraggedId() == toDragId(cell.id)) {
                highlightedCell.value = DragElementPage(cell.page)
            }
        }
    }

    /**
     * Leaves draggingState, stopped, dropCandidates, vacantMarker, the zones and pages untouched;
     * only gesture-specific values return to their defaults.
     */
    fun reset() {
        pendingChange.value = emptyList()
        touchOffset.value = Offset.Zero
        dragOffset.value = Offset.Zero
        draggedId.value = null
        highlightedCell.value = null
        dropTarget.value = null
        draggedType.value = null
        setIndicator(IndicatorState.DOES_NOTHING)
    }

    fun isDragging(): Boolean {
        return draggingState.value
    }

    /**
     * False whenever no drag is active, even if draggedId still matches.
     */
    fun isDraggedCell(cellId: CellId): Boolean {
        return isDragging() && toDragId(cellId) == getDraggedId()
    }

    fun getTouchOffset(): Offset {
        return touchOffset.value
    }

    fun getDragOffset(): Offset {
        return dragOffset.value
    }

    fun getDropCandidates(): MutableMap<DragId, DragAndDropInfo> {
        return dropCandidates.value
    }

    fun getDraggedType(): DragElementType? {
        return draggedType.value
    }

    fun getDraggedId(): DragId? {
        return draggedId.value
    }

    fun getDropTarget(): DragAndDropInfo? {
        return dropTarget.value
    }

    companion object {
        @JvmStatic
        fun toDragId(cellId: CellId): DragId {
            return DragId(UniqueValue(cellId.uniqueValue), CellActivityName(cellId.activityName))
        }
    }
}
