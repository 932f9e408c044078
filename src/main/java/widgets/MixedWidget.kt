package widgets

import app.flow10.ConfigLogger
import g1.s_2
import n2.q_2
import widget.AvailableWidgetId
import widget.MixedType

/**
 * Equality, hashCode and copy cover all eight fields, including type. Only toString is customised.
 */
data class MixedWidget(
    val id: String,
    val widgetFont: IconsCount,
    val textColor: Long,
    val backgroundPath: String,
    val timeFontSize: Long,
    val dayOfWeekFontSize: Long,
    val dateFontSize: Long,
    val type: MixedType
) : AddEmptyCellsToLastDesktopPageUseCase() {
    /**
     * The Long fields are printed through s_2.j and q_2.d instead of as raw numbers. widgetFont
     * and type use their own toString.
     */
    override fun toString(): String {
        return "Mixed(id=" + AvailableWidgetId.describe(id) +
                ", widgetFont=" + widgetFont +
                ", textColor=" + s_2.j(textColor) +
                ", backgroundPath=" + ConfigLogger.formatValue(backgroundPath) +
                ", timeFontSize=" + q_2.d(timeFontSize) +
                ", dayOfWeekFontSize=" + q_2.d(dayOfWeekFontSize) +
                ", dateFontSize=" + q_2.d(dateFontSize) +
                ", type=" + type +
                ")"
    }
}
