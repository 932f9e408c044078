/*
 * Singleton callback over a CategoryId2 and a ContentPreviewId that ignores both and does nothing.
 */
package app.debug.menu

import app.billing.session.CategoryId as CategoryId2
import app.ads.state.ContentPreviewId

object NoOpStringPair : (CategoryId2, ContentPreviewId) -> Unit {

    override fun invoke(p1 : CategoryId2, p2 : ContentPreviewId) {}
}
