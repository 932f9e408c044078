package app.rewards

/** What the rewarded ad reported last: ready to show ([AdsReady]) or watched ([RewardedState]). */
sealed interface RewardState

/** A rewarded ad is ready; nothing was watched since. */
object AdsReady : RewardState {
    override fun toString(): String = "AdsReady"
}

/** A rewarded ad was watched for [timeViewed] ms; [rewarded] tells whether the reward was granted. */
data class RewardedState(val timeViewed: Long, val rewarded: Boolean) : RewardState
