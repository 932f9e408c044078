package app.paywall.list

import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId as SessionCategoryId

// Accepts both arguments and does nothing with them.
object VersionKeyComparator : (SessionCategoryId, ContentPreviewId) -> Unit {
    /**
     * Has no side effects and no result, so every call is equivalent.
     */
    override fun invoke(first: SessionCategoryId, second: ContentPreviewId) {
    }
}
