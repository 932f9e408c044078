/*
 * Composable content for the dock grid that walks the dock cells of the captured Render and picks
 * a renderer from each cell model's type. Dock and apps cells go to UiHelpers.cellItem with the
 * captured palette, layout, drag, menu and callback values, single app cells go to the drag-aware
 * renderer, and widget types abort.
 */
package app.settings2

import androidx.compose.runtime.Composer
import app.cells.ComposeHelpers
import app.dragdrop.DragDropState
import app.grid.layout.GridScope
import app.grid.model.CellType
import app.grid.padding.CellLayoutState
import app.cellmenu.CellMenuController
import app.ui.UiHelpers
import ui.model.Render

class CellGridContent(
    private val `$cellMenuController`: Render,
    private val `$layoutState`: CellLayoutState,
    private val `$isEditMode`: Boolean,
    private val `$dragDropState`: DragDropState,
    private val `$cellMenuConfig`: CellMenuController,
    private val `$onAddWidget`: ((Any) -> Unit),
    private val `$onAddApp`: ((Any) -> Unit),
    private val `$onRemoveItem`: ((Any) -> Unit),
) : (GridScope, Composer, Int) -> Unit {
    override fun invoke(scope: GridScope, composer: Composer, changed: Int) {
        // When the bits of the change mask under 0x51 equal 16 and the composer is skipping, the
        // last output can be reused, so the whole group is skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
         // Cells render in list order. Each branch opens and closes a group with its own key, so
         // the composer can match slots when a cell's type changes between passes.
         `$cellMenuController`.dockCells.forEach { cell ->
            val cellItem = cell.model
            when (cellItem.type) {
                CellType.DOCK,
                CellType.APPS -> {
                    composer.startReplaceableGroup(127361771)
                    UiHelpers.cellItem(
                            cellItem,
                            cell.position,
                            `$cellMenuController`.paletteColor,
                            `$layoutState`,
                            `$isEditMode`,
                            `$dragDropState`,
                            `$cellMenuConfig`,
                            `$onAddWidget`,
                            `$onAddApp`,
                            `$onRemoveItem`,
                            composer,
                            72,
                            0
                        )
                    composer.endReplaceableGroup()
                }
                CellType.APP -> {
                    composer.startReplaceableGroup(127362637)
                    ComposeHelpers.renderDragCellWithState(
                        cellItem,
                        `$dragDropState`,
                        composer,
                        8
                    )
                    composer.endReplaceableGroup()
                }
                CellType.WIDGETS,
                CellType.ANDROID_WIDGET -> {
                    composer.startReplaceableGroup(127362971)
                    composer.endReplaceableGroup()
                    // The empty group is closed before the throw so start and end calls stay
                    // balanced. One widget-typed cell in the dock list ends the whole pass.
                    throw IllegalArgumentException("Widgets cell cannot be in the list for the dock panel")
                }
                else -> {
                    // Other types draw nothing but still get an empty group with their own key.
                    composer.startReplaceableGroup(127363184)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
