/*
 * Callback taking a ContentPreviewId that does nothing, for slots requiring a handler.
 */
package app.catalog.category

import app.ads.state.ContentPreviewId

object IgnoreCategoryAction : (ContentPreviewId) -> Unit {
    override fun invoke(previewId: ContentPreviewId) {}
}
