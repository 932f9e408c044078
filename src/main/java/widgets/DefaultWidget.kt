package widgets

import widget.AvailableWidgetId

data class DefaultWidget(
    val id: String,
    val backgroundPath: String
) : AddEmptyCellsToLastDesktopPageUseCase() {
    /**
     * Overrides the data-class toString so the id is printed through describe.
     */
    override fun toString(): String {
        return ("Default("
                + "id=" + AvailableWidgetId.describe(id)
                + ", backgroundPath=" + backgroundPath
                + ")")
    }
}
