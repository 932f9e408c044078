/*
 * Supplies a shared callback that takes a category, preview and content source and ignores all
 * three, matching the callback type of DebugPanelSelectAction.
 */
package app.debug.panel

import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

object NoOpTripleHandler : (CategoryIdWrapper, PreviewId2, ContentSource) -> Unit {

    override fun invoke(
        categoryId: CategoryIdWrapper,
        previewId: PreviewId2,
        source: ContentSource,
    ) {
        // do nothing
    }
}
