/*
 * Access policy for themes, holding its remaining count and usable content ids.
 */
package ads.reward

import app.ads.state.ContentId
import quota.RemainingCount

data class Themes(
    override val left: RemainingCount,
    override val canUseContentIds: Set<ContentId>
) : ContentAccessPolicy(canUseContentIds)
