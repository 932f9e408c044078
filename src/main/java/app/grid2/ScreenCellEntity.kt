/*
 * Immutable cell record that places an item on a page at an x/y grid position, spanning spanX by
 * spanY cells.
 */
package app.grid2

import app.grid.model.CellType as ContentBlocked

data class ScreenCellEntity(
    val id: String,
    val activityName: String,
    val type: ContentBlocked,
    val label: String,
    val data: String,
    val iconPath: String,
    val spanX: Int,
    val spanY: Int,
    val page: Int,
    val xGridPosition: Int,
    val yGridPosition: Int,
    val isSystem: Boolean
)
