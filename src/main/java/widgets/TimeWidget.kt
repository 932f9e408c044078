/*
 * Holds the settings of a time widget: font, text colour, background path and one Compose font
 * size.
 */
package widgets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import widget.AvailableWidgetId

data class TimeWidget(
    val id: String,
    val widgetFont: IconsCount,
    val textColor: Color,
    val backgroundPath: String,
    val fontSize: TextUnit
) : AddEmptyCellsToLastDesktopPageUseCase() {
    /**
     * Uses QuoteWidget's format without type and text.
     */
    override fun toString(): String {
        // The printed name is Time, not TimeWidget; only the id passes through
        // AvailableWidgetId.describe.
        return "Time(id=" + AvailableWidgetId.describe(id) +
                ", widgetFont=" + widgetFont +
                ", textColor=" + textColor +
                ", backgroundPath=" + backgroundPath +
                ", fontSize=" + fontSize +
                ")"
    }
}
