package app.grid4

import app.grid.model.CellGridPosition

/**
 * [WidgetGridManager.installWidgetById] with the argument names the widget installer uses: the
 * widget [themifiedWidgetId] placed on [page] at ([xPosition], [yPosition]) with [xWidth] x
 * [yHeight] cells.
 */
suspend fun WidgetGridManager.installWidgetById(
    themifiedWidgetId: String,
    page: Int,
    xPosition: CellGridPosition,
    yPosition: CellGridPosition,
    xWidth: Int,
    yHeight: Int,
) = installWidgetById(
    widgetId = themifiedWidgetId,
    page = page,
    spanX = xWidth,
    spanY = yHeight,
    startPosition = xPosition,
    endPosition = yPosition,
)
