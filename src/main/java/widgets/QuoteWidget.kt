package widgets

import app.flow10.ConfigLogger
import app.splash.CursorUtil
import g1.s_2
import n2.q_2
import widget.AvailableWidgetId
import widget.QuoteType

/**
 * text takes part in equals and hashCode, so two quotes that differ only in text are distinct.
 */
data class QuoteWidget(
    val id: String,
    val widgetFont: IconsCount,
    val textColor: Long,
    val backgroundPath: String,
    val fontSize: Long,
    val type: QuoteType,
    val text: String
) : AddEmptyCellsToLastDesktopPageUseCase() {
    override fun toString(): String {
        // Same format as the other widgets, except that text passes through CursorUtil.escapeText
        // before concatenation.
        return "Quote(id=" + AvailableWidgetId.describe(id) +
                ", widgetFont=" + widgetFont +
                ", textColor=" + s_2.j(textColor) +
                ", backgroundPath=" + ConfigLogger.formatValue(backgroundPath) +
                ", fontSize=" + q_2.d(fontSize) +
                ", type=" + type +
                ", text=" + CursorUtil.escapeText(text) +
                ")"
    }
}
