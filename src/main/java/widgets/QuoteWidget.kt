/*
 * Holds the settings of a quote widget: font, text colour, background path, a single Compose font
 * size, a QuoteType and the quote text itself.
 */
package widgets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import widget.AvailableWidgetId
import widget.QuoteType

data class QuoteWidget(
    val id: String,
    val widgetFont: IconsCount,
    val textColor: Color,
    val backgroundPath: String,
    val fontSize: TextUnit,
    val type: QuoteType,
    val text: String
) : AddEmptyCellsToLastDesktopPageUseCase() {
    /**
     * The printed name is Quote, not QuoteWidget, and only the id goes through
     * AvailableWidgetId.describe.
     */
    override fun toString(): String {
        // Same format as the other widgets, with type and text added.
        return "Quote(id=" + AvailableWidgetId.describe(id) +
                ", widgetFont=" + widgetFont +
                ", textColor=" + textColor +
                ", backgroundPath=" + backgroundPath +
                ", fontSize=" + fontSize +
                ", type=" + type +
                ", text=" + text +
                ")"
    }
}
