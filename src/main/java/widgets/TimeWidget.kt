package widgets

import app.flow10.ConfigLogger
import g1.s_2
import n2.q_2
import widget.AvailableWidgetId

data class TimeWidget(
    val id: String,
    val widgetFont: IconsCount,
    val textColor: Long,
    val backgroundPath: String,
    val fontSize: Long
) : AddEmptyCellsToLastDesktopPageUseCase() {
    /**
     * Uses QuoteWidget's format without type and text. textColor goes through s_2.j and fontSize
     * through q_2.d.
     */
    override fun toString(): String {
        return "Time(id=" + AvailableWidgetId.describe(id) +
                ", widgetFont=" + widgetFont +
                ", textColor=" + s_2.j(textColor) +
                ", backgroundPath=" + ConfigLogger.formatValue(backgroundPath) +
                ", fontSize=" + q_2.d(fontSize) +
                ")"
    }
}
