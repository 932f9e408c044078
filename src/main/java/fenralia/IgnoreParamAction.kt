/*
 * Reward callback object with an empty invoke, so any RewardItem is dropped.
 */
package fenralia

import reward.RewardItem

object IgnoreParamAction : (RewardItem) -> Unit {
    override fun invoke(p1: RewardItem) {}
}
