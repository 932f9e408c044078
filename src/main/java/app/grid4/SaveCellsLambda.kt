/*
 * Delegates to the owner's saveCells with the wrapped widget item and widget, and returns its
 * result.
 */
package app.grid4

import widget.Widget
import app.widget.WidgetItem
import kotlinx.coroutines.CoroutineScope

class SaveCellsLambda(
    private val item: WidgetItem,
    private val pageSource: Widget,
    private val owner: ThemeSetup
) {
    suspend operator fun invoke(scope: CoroutineScope) = owner.saveCells(item, pageSource)
}
