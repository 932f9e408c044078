/*
 * Holds a widget id and size; toString prints the id through AvailableWidgetId.describe.
 */
package widgets

import widget.AvailableWidgetId
import widget.WidgetSize

data class BrokenWidget(
    val id: String,
    val size: WidgetSize
) : AddEmptyCellsToLastDesktopPageUseCase() {
    override fun toString(): String {
        return "BrokenWidget(id=${AvailableWidgetId.describe(id)}, size=$size)"
    }
}
