/*
 * A second singleton with the same (CategoryId2, ContentPreviewId) signature as NoOpStringPair;
 * invoking it ignores both arguments.
 */
package app.debug.menu

import app.billing.session.CategoryId as CategoryId2
import app.ads.state.ContentPreviewId

object NoOpStringPairAlt : (CategoryId2, ContentPreviewId) -> Unit {

    override fun invoke(unused : CategoryId2, unused2 : ContentPreviewId) {
        // No-op
    }

}
