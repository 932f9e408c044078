/*
 * Holds every field of ScreenCellEntity plus a nullable notification count; as a data class, it
 * compares and copies by value.
 */
package app.grid2

import app.grid.model.CellType as ContentBlocked

data class CellWithNotification(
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
    val isSystem: Boolean,
    val notificationCount: Int?
)
