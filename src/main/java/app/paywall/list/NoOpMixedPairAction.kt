/*
 * Two-argument callback taking a CategoryId and a ContentPreviewId; it ignores both arguments and
 * does nothing.
 */
package app.paywall.list

import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId as CategoryId2
import kotlin.jvm.functions.Function2

object NoOpMixedPairAction : Function2<CategoryId2, ContentPreviewId, Unit> {
    override fun invoke(p1: CategoryId2, p2: ContentPreviewId) {
    }
}
