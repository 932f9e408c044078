/*
 * A PairAction over a category id and content preview id that ignores both arguments.
 */
package app.themecategory

import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId as CategoryId2

internal object NoOpSelectionPairAction : PairAction<CategoryId2, ContentPreviewId> {
    override fun invoke(
        categoryId: CategoryId2,
        eventId: ContentPreviewId,
    ) {
    }
}
