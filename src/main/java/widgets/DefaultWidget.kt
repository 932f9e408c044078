package widgets

import app.flow10.ConfigLogger
import widget.AvailableWidgetId

data class DefaultWidget(
    val id: String,
    val backgroundPath: String
) : AddEmptyCellsToLastDesktopPageUseCase() {
    /**
     * Overrides the data-class toString so id and backgroundPath are printed through describe and
     * formatValue.
     */
    override fun toString(): String {
        return ("Default("
                + "id=" + AvailableWidgetId.describe(id)
                + ", backgroundPath=" + ConfigLogger.formatValue(backgroundPath)
                + ")")
    }
}
