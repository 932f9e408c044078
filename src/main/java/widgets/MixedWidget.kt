/*
 * Holds the settings of a mixed widget: font, text colour, background path, three Compose font
 * sizes for time, day of week and date, and a MixedType.
 */
package widgets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import widget.AvailableWidgetId
import widget.MixedType

data class MixedWidget(
    val id: String,
    val widgetFont: IconsCount,
    val textColor: Color,
    val backgroundPath: String,
    val timeFontSize: TextUnit,
    val dayOfWeekFontSize: TextUnit,
    val dateFontSize: TextUnit,
    val type: MixedType
) : AddEmptyCellsToLastDesktopPageUseCase() {
    /**
     * The colour and the font sizes print as Color and TextUnit values. widgetFont and type use
     * their own toString.
     */
    override fun toString(): String {
        // The name printed is Mixed, not MixedWidget, and only the id is passed through
        // AvailableWidgetId.describe; the rest print as stored.
        return "Mixed(id=" + AvailableWidgetId.describe(id) +
                ", widgetFont=" + widgetFont +
                ", textColor=" + textColor +
                ", backgroundPath=" + backgroundPath +
                ", timeFontSize=" + timeFontSize +
                ", dayOfWeekFontSize=" + dayOfWeekFontSize +
                ", dateFontSize=" + dateFontSize +
                ", type=" + type +
                ")"
    }
}
