/*
 * Clears the pages held in the widget's state through the owning theme setup.
 */
package app.grid4

import widget.Widget
import kotlinx.coroutines.CoroutineScope

class ClearPagesLambda(
    private val owner: ThemeSetup,
    private val page: Widget
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.clearPages(page.state.pages)
    }
}
