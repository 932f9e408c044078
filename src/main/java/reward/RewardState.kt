package reward

/** Whether the rewarded-ads option is shown: [ShowRewardAds] or [HideRewardAds]. */
sealed interface RewardState

/** The rewarded-ads option is shown. */
object ShowRewardAds : RewardState

/** The rewarded-ads option is hidden. */
object HideRewardAds : RewardState
