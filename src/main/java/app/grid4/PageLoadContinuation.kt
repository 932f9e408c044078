/*
 * When invoked, caches the drawables of the widget image's first icon set through ThemeSetup.
 */
package app.grid4

import widget.Widget

class PageLoadContinuation(
    private val cellLoader: ThemeSetup,
    private val pageState: Widget
) {
    suspend operator fun invoke() {
        cellLoader.cacheIconDrawables(pageState.image.firstIconSet)
    }
}
