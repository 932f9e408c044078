package data.unblocked

import app.content2.UnblockedCategory as AdPlacement

/**
 * Pairs a content id and category with an AdPlacement.
 */
data class UnblockedContentByAdsEntity(
    val id: String,
    val category: String,
    val placementId: AdPlacement
)
