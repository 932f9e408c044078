package app.rewards

import ads4.AddEmptyCellsToLastDesktopPageUseCase
import ads4.AnimationProgress
import ads4.ContentBlocked
import ads4.Dismissed
import ads4.IconsCount
import ads4.LoadFailed
import ads4.RemoteConfigFlow
import ads4.RewardedAdController
import app.ads5.Displayed
import app.ads5.Failure
import app.ads5.FailureResult
import app.ads5.Hidden
import app.ads5.Loading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the rewarded ad's states on to [manager]: load and show states become ad manager states
 * on its reward event flow, and the end of a showing becomes its reward state (viewed, with the
 * time on screen and whether the reward was earned, or not shown at all). The ad is loaded while
 * none is loaded yet, and loaded again once a showing is over.
 */
class RewardedAdEventHandler(
    private val manager: RewardedAdsManager,
    private val controller: RewardedAdController,
) : FlowCollector<IconsCount> {

    /** When the current showing started; 0 while none did. */
    private var displayedAt = 0L

    override suspend fun emit(value: IconsCount) {
        when (value) {
            is LoadFailed -> {
                val exception = value.exception
                if (exception == null) {
                    // The controller's first state: no ad was loaded yet.
                    controller.rewardedAd.loadAd()
                    manager.rewardEventsFlow.emit(Loading)
                } else {
                    manager.rewardEventsFlow.emit(Failure(exception))
                }
            }

            AddEmptyCellsToLastDesktopPageUseCase -> manager.rewardEventsFlow.emit(FailureResult)

            AnimationProgress -> {
                displayedAt = System.currentTimeMillis()
                manager.rewardEventsFlow.emit(Displayed)
            }

            ContentBlocked -> {
                controller.rewardedAd.loadAd()
                manager.rewardEventsFlow.emit(Loading)
            }

            RemoteConfigFlow, Dismissed -> {
                val timeViewed = System.currentTimeMillis() - displayedAt
                manager.rewardStateFlow.value = RewardedState(timeViewed, value == RemoteConfigFlow)
                manager.rewardEventsFlow.emit(Hidden)
                controller.rewardedAd.loadAd()
                manager.rewardEventsFlow.emit(Loading)
            }
        }
    }
}
