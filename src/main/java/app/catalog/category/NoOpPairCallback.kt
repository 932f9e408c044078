/*
 * Callback taking a category id and a content preview id that ignores both and does nothing.
 */
package app.catalog.category

import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId as CategoryId2

class NoOpPairCallback : (CategoryId2, ContentPreviewId) -> Unit {
    override fun invoke(categoryId: CategoryId2, contentId: ContentPreviewId) {
    }
}
