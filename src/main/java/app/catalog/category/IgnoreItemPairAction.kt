/*
 * Does nothing with the category and item ids it receives; fits a (CategoryId2, ContentPreviewId)
 * handler slot.
 */
package app.catalog.category

import app.billing.session.CategoryId as CategoryId2
import app.ads.state.ContentPreviewId

object IgnoreItemPairAction : (CategoryId2, ContentPreviewId) -> Unit {
    override fun invoke(categoryId: CategoryId2, itemId: ContentPreviewId) {}
}
