/*
 * Immutable grid cell model holding an item's id, type, label, data, icon path, span, page and
 * grid position. As a data class it gets equality and copy over all twelve properties, with id
 * compared through CellId's own equals. toString is overridden to print each field in a wrapped
 * form such as CellLabel(value=...), using CellSpan, CellPage and CellGridPosition formatters for
 * the numeric fields.
 */
package app.grid.model

import span.CellSpan

public data class Cell(
  public val id: CellId,
  public val type: CellType,
  public val label: String,
  public val data: String,
  public val iconPath: String,
  public val spanX: Int,
  public val spanY: Int,
  public val page: Int,
  public val xGridPosition: Int,
  public val yGridPosition: Int,
  public val isSystem: Boolean,
  public val notificationsCount: String? = null,
) {

  /**
   * Uses identity (===), so it matches only the exact EMPTY_SPACE instance.
   */
  public fun isEmptySpace(): Boolean = type === CellType.EMPTY_SPACE

  override fun toString(): String {
    // A null badge prints as the bare word null rather than a wrapped value.
    val notifications = if (notificationsCount == null) "null" else "CellNotificationBadgeCount(value=$notificationsCount)"
    return "Cell(id=$id, type=$type, label=CellLabel(value=$label), data=CellData(value=$data), " +
      "iconPath=CellIconPath(value=$iconPath), spanX=${CellSpan.format(spanX)}, spanY=${CellSpan.format(spanY)}, " +
      "page=${CellPage.describe(page)}, xGridPosition=${CellGridPosition.describe(xGridPosition)}, " +
      "yGridPosition=${CellGridPosition.describe(yGridPosition)}, isSystem=$isSystem, notificationsCount=$notifications)"
  }

  public companion object {
    public val dockTypes: Set<CellType> = setOf(
      CellType.DESKTOP_APPLICATION,
      CellType.DOCK_APPLICATION,
    )
    public val widgetTypes: Set<CellType> = setOf(
      CellType.THEMIFY_WIDGET,
      CellType.ANDROID_WIDGET,
    )
  }
}
