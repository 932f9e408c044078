/*
 * Singleton callback for a billing CategoryId and ContentPreviewId pair; both arguments are
 * ignored.
 */
package app.flow7

import app.billing.session.CategoryId as BillingCategoryId
import app.ads.state.ContentPreviewId

private object NoOpNamePairAction : (BillingCategoryId, ContentPreviewId) -> Unit {
    override fun invoke(p1: BillingCategoryId, p2: ContentPreviewId) {}
}
