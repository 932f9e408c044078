package reward

/** Outcome of a shown rewarded ad. */
sealed interface RewardEvent

/** The user earned the reward. */
data object RewardGranted : RewardEvent

/** The ad was closed without a reward. */
data object RewardDismissed : RewardEvent
