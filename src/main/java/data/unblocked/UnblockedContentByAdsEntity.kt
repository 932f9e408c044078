package data.unblocked

import app.content2.UnblockedCategory as AdPlacement
import ads.manager.Vehicle
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId

/**
 * Pairs a content id and category with an AdPlacement.
 */
data class UnblockedContentByAdsEntity(
    val id: String,
    val category: String,
    val placementId: AdPlacement
) : Vehicle {
    /** The unlocked content this row records, as the rewarded ad counters key it. */
    override val yearEmph: ContentId
        get() = ContentId(ContentPreviewId(id), CategoryId(category))
}
