/*
 * Base for access policies that hold a set of usable content ids and a remaining count.
 */
package ads.reward

import app.ads.state.ContentId
import quota.RemainingCount

sealed class ContentAccessPolicy(
    canUseContentIds: Set<ContentId>
) {

    abstract val canUseContentIds: Set<ContentId>

    abstract val left: RemainingCount

    fun canUse(
        contentId: ContentId
    ): Boolean {
        // This is a membership test only; left is not consulted.
        return contentId in canUseContentIds
    }
}
