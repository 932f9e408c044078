/*
 * Pairs an ad placement type with a content id.
 */
package ads.reward

import app.ads.state.ContentId

data class RewardedContent(
    val placement: AdType,
    val contentId: ContentId
)
