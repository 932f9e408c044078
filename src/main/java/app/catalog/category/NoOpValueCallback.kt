/*
 * Callback for a ContentPreviewId that ignores it and does nothing.
 */
package app.catalog.category

import app.ads.state.ContentPreviewId

class NoOpValueCallback : (ContentPreviewId) -> Unit {
    override fun invoke(contentId: ContentPreviewId) {
    }
}
