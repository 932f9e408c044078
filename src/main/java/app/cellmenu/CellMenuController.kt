/*
 * Computes where each cell's popup menu should appear and publishes the result as observable
 * Compose state. updatePosition runs on the given coroutine scope. It first derives a nominal
 * width and height from the cell's type and spans, using settings sizes for apps and widgets and
 * fixed dp widths for empty space. It then picks a left edge by grid column and a top edge above
 * or below the cell by row and page. The result goes into positions under the cell's id, and the
 * whole map value is replaced so readers of the state see the change.
 */
package app.cellmenu

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import app.grid.model.Cell
import app.grid.model.CellType
import display.DisplayUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every call shares the one positions state; cellMenuSettings supplies most sizes, and scope
 * decides where each placement is computed.
 */
class CellMenuController(
    private val scope: CoroutineScope,
    private val cellMenuSettings: CellMenuSettings,
) {

    // Popup placement for each cell, keyed by cell id.
    val positions = mutableStateOf<MutableMap<String, ContentBlocked>>(mutableMapOf())

    /**
     * Returns at once, because the work runs later inside scope.launch, so callers cannot read the
     * new entry right after this call. The top-left of cellRectPosition becomes the anchor offset.
     */
    fun updatePosition(cell: Cell, cellRectPosition: Rect) {
        scope.launch {
            // A Rect.Zero bounds leaves positions unchanged, so no zero-size entry anchored at the
            // origin is stored and any earlier entry for this cell is kept.
            if (cellRectPosition == Rect.Zero) {
                return@launch
            }
            val size = cellRectPosition.size
            val offset = Offset(
                cellRectPosition.left,
                cellRectPosition.top,
            )
            val id = cell.id.uniqueValue
            // As a when expression with no else, this must name every CellType, so a new type
            // needs a branch here and in cellHeight and cellLeft.
            val cellWidth = when (cell.type) {
                CellType.DESKTOP_APPLICATION, CellType.DOCK_APPLICATION -> {
                    cellMenuSettings.applicationSize.width
                }

                CellType.THEMIFY_WIDGET, CellType.ANDROID_WIDGET -> {
                    // Widget width follows spanX: 2 gives smallWidgetSize, 4 gives
                    // mediumWidgetSize, and any other span such as 1 or 3 gives largeWidgetSize.
                    when (cell.spanX) {
                        2 -> {
                            cellMenuSettings.smallWidgetSize.width
                        }

                        4 -> {
                            cellMenuSettings.mediumWidgetSize.width
                        }

                        else -> {
                            cellMenuSettings.largeWidgetSize.width
                        }
                    }
                }

                CellType.EMPTY_SPACE -> {
                    when (cell.spanX) {
                        1 -> {
                            DisplayUtils.dpToPx(60.0f)
                        }

                        2 -> {
                            DisplayUtils.dpToPx(155.0f)
                        }

                        else -> {
                            DisplayUtils.dpToPx(315.0f)
                        }
                    }
                }
            }
            val cellHeight = when (cell.type) {
                CellType.DESKTOP_APPLICATION, CellType.DOCK_APPLICATION -> {
                    cellMenuSettings.applicationSize.height
                }

                CellType.THEMIFY_WIDGET, CellType.ANDROID_WIDGET -> {
                    // Height uses a different mapping from width: 4 gives largeWidgetSize and
                    // other spans such as 3 give mediumWidgetSize, so a 3×3 widget takes the large
                    // width but the medium height.
                    when (cell.spanY) {
                        2 -> {
                            cellMenuSettings.smallWidgetSize.height
                        }

                        4 -> {
                            cellMenuSettings.largeWidgetSize.height
                        }

                        else -> {
                            cellMenuSettings.mediumWidgetSize.height
                        }
                    }
                }

                CellType.EMPTY_SPACE -> {
                    // Only empty space takes its height from the measured rect instead of from
                    // settings.
                    size.height
                }
            }

            val cellLeft = when (cell.type) {
                CellType.DESKTOP_APPLICATION, CellType.DOCK_APPLICATION -> {
                    // Columns 0 and 1 keep the popup at the cell's left edge; later columns shift
                    // it left by the width gap. Example: offset.x 700, cellWidth 200, popupWidthPx
                    // 500 gives 700 − 300 = 400, so the popup's right edge (900) meets the cell's
                    // right edge. abs keeps the shift leftward even when the popup is narrower.
                    val x = if (cell.xGridPosition < 2) {
                        offset.x
                    } else {
                        offset.x -
                                ceil(
                                    abs(cellWidth - cellMenuSettings.popupWidthPx),
                                )
                    }
                    x
                }

                CellType.THEMIFY_WIDGET, CellType.ANDROID_WIDGET -> {
                    // This width only tells spanX 2 (small) apart from all other spans (medium);
                    // largeWidgetSize is not consulted for placement.
                    val width = when (cell.spanX) {
                        2 -> {
                            cellMenuSettings.smallWidgetSize.width
                        }

                        else -> {
                            cellMenuSettings.mediumWidgetSize.width
                        }
                    }
                    val x = when (cell.spanX) {
                        // Two-column widgets apply the application rule, then move right by
                        // size.width − width, the gap between the measured width and
                        // smallWidgetSize.width.
                        2 -> {
                            (if (cell.xGridPosition < 2) {
                                offset.x
                            } else {
                                offset.x -
                                        ceil(
                                            abs(cellWidth - cellMenuSettings.popupWidthPx),
                                        )
                            }) + (size.width - width)
                        }

                        else -> {
                            // Other spans ignore the column and move right by the popup/cell width
                            // gap minus half the measured-versus-medium gap, rounded up. Example:
                            // size.width 600, popupWidthPx 500, width 560 gives ceil(100 − 20) =
                            // 80.
                            offset.x +
                                    ceil(
                                        (abs(
                                            size.width - cellMenuSettings.popupWidthPx,
                                        )
                                                - (size.width - width) / 2
                                                ),
                                    )
                        }
                    }
                    x
                }

                CellType.EMPTY_SPACE -> {
                    val x = if (cell.xGridPosition < 2) {
                        offset.x
                    } else {
                        offset.x -
                                ceil(
                                    abs(cellWidth - cellMenuSettings.popupWidthPx),
                                )
                    }
                    x
                }
            }
            // Lower rows, and the top row of the first page, open the menu above the cell.
            val cellTop = when (cell.type) {
                CellType.DESKTOP_APPLICATION, CellType.DOCK_APPLICATION -> {
                    // Rows 4 and up subtract three paddings and, for non-system cells, one menu
                    // item height. Example: offset.y 1200, cellHeight 150, popupPaddingPx 8,
                    // popupMenuItemHeightPx 48 gives 1200 − 150 − 24 − 48 = 978, and a system cell
                    // gets 1026.
                    if (cell.yGridPosition >= 4) {
                        offset.y - cellHeight - cellMenuSettings.popupPaddingPx * 3 -
                                if (!cell.isSystem) {
                                    cellMenuSettings.popupMenuItemHeightPx
                                } else {
                                    0.0f
                                }
                    } else {
                        // Row 0 of page 0 never subtracts the item height. Rows that open below
                        // use offset.y + cellHeight + one padding, e.g. 300 + 150 + 8 = 458.
                        if (cell.yGridPosition == 0 &&
                            cell.page == 0
                        ) {
                            offset.y - cellHeight - cellMenuSettings.popupPaddingPx * 3
                        } else {
                            offset.y +
                                    cellHeight +
                                    cellMenuSettings.popupPaddingPx
                        }
                    }
                }

                CellType.THEMIFY_WIDGET, CellType.ANDROID_WIDGET -> {
                    // This mapping matches cellHeight for widgets, so height and cellHeight hold
                    // the same value in this branch.
                    val height = when (cell.spanY) {
                        2 -> {
                            cellMenuSettings.smallWidgetSize.height
                        }

                        4 -> {
                            cellMenuSettings.largeWidgetSize.height
                        }

                        else -> {
                            cellMenuSettings.mediumWidgetSize.height
                        }
                    }
                    val y = if (cell.yGridPosition >= 4) {
                        offset.y - height - cellMenuSettings.popupPaddingPx * 3 -
                                if (!cell.isSystem) {
                                    cellMenuSettings.popupMenuItemHeightPx
                                } else {
                                    0.0f
                                }
                    } else {
                        if (cell.yGridPosition == 0 &&
                            cell.page == 0
                        ) {
                            offset.y - cellHeight - cellMenuSettings.popupPaddingPx * 3
                        } else {
                            offset.y +
                                    cellHeight +
                                    cellMenuSettings.popupPaddingPx
                        }
                    }
                    y
                }

                else -> {
                    // This else handles EMPTY_SPACE, the one type not named above, whose
                    // cellHeight is the measured rect height.
                    if (cell.yGridPosition >= 4) {
                        offset.y - cellHeight - cellMenuSettings.popupPaddingPx * 3 -
                                if (!cell.isSystem) {
                                    cellMenuSettings.popupMenuItemHeightPx
                                } else {
                                    0.0f
                                }
                    } else {
                        if (cell.yGridPosition == 0 &&
                            cell.page == 0
                        ) {
                            offset.y - cellHeight - cellMenuSettings.popupPaddingPx * 3
                        } else {
                            offset.y +
                                    cellHeight +
                                    cellMenuSettings.popupPaddingPx
                        }
                    }
                }
            }


            // Copies the map with the new entry and assigns it, so the state holds a new map object. toInt
            // truncates the float coordinates toward zero.
            positions.value = positions.value.toMutableMap().apply {
                // A later call for the same cell overwrites its entry, while other cells' entries
                // carry over from the copy; the measured size and anchor are kept beside the popup
                // corner.
                this[id] =
                    ContentBlocked(
                        size,
                        offset,
                        IntOffset(
                            cellLeft.toInt(),
                            cellTop.toInt(),
                        ),
                    )
            }
        }
    }

}
