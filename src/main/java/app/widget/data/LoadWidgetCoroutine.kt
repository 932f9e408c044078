/*
 * Loads the widget for an activity name and grid position through the model's use case, maps it to
 * a cell widget state and emits that on the model's mutable state.
 */
package app.widget.data

import com.cyridex.themify.feature.launcher.ui.cell.widget.ThemifyWidgetViewModel
import widget.BrokenWidget
import widget.DefaultWidget
import widget.MixedWidget
import widget.QuoteWidget
import widget.TimeWidget
import widgets.BrokenWidget as CellBrokenWidget
import widgets.DefaultWidget as CellDefaultWidget

internal suspend fun ThemifyWidgetViewModel.loadWidgetCoroutine(
    model: ThemifyWidgetViewModel,
    activityName: String,
    row: Int,
    column: Int
) {
    // Default and broken widgets are rebuilt directly from their id and background path or size.
    model.mutableState.emit(
        when (val widget = model.getThemifyWidgetByIdUseCase.loadWidget(activityName, row, column)) {
            is TimeWidget -> model.loadDateWidget(widget)
            is MixedWidget -> model.loadWidgetState(widget)
            is QuoteWidget -> model.loadTextWidget(widget)
            is DefaultWidget -> CellDefaultWidget(widget.id, widget.backgroundPath)
            is BrokenWidget -> CellBrokenWidget(widget.id, widget.widgetSize)
        }
    )
}
