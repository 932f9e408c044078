/*
 * Turns three splash inputs (the ad watch action, the animation progress and the consent outcome)
 * into view model state, and decides when to leave the splash. Each call to collect logs the
 * inputs and sets the banner step from the watch action. Only when consent succeeded does it then
 * branch on the watch action, and for later launches on the ad status, which it also copies into
 * the screen state. Every exit resets the countdown timer, then calls checkLaunchStatus, and only
 * after the animation has ended.
 */
package splash

import com.cyridex.themify.feature.splash.SplashViewModel
import ads.manager.AdsAction
import ads.manager.DisplayedStatus.INSTANCE as DisplayedStatus
import ads.manager.FirstLaunch as FirstLaunchState
import ads.manager.LoadingStatus.INSTANCE as LoadingStatus
import ads.manager.OtherLaunch as OtherLaunchState
import ads.manager.ReturnAndSkipAction.INSTANCE as ReturnAndSkipAction
import ads.manager.SkipAction.INSTANCE as SkipAction
import ads.manager.SkipStatus.INSTANCE as SkipStatus
import ads.manager.WatchStatus.INSTANCE as WatchStatus
import ads.manager.WatchedStatus.INSTANCE as WatchedStatus
import app.themelist.ComposeUtils.logAdsWarning
import app.navigation2.OpenGdpr.INSTANCE as OpenGdpr
import app.navigation2.PrepareFenveLix.INSTANCE as PrepareFenveLix
import splash.DisplayedAdStatus.INSTANCE as DisplayedAdStatus
import splash.EndedState.INSTANCE as EndedState
import splash.FirstStep.INSTANCE as FirstStep
import splash.InProgressState.INSTANCE as InProgressState
import splash.LoadingAdStatus.INSTANCE as LoadingAdStatus
import splash.OtherStep.INSTANCE as OtherStep
import splash.SkipAdStatus.INSTANCE as SkipAdStatus
import splash.SkipStep.INSTANCE as SkipStep
import splash.WatchAdStatus.INSTANCE as WatchAdStatus
import splash.WatchedAdStatus.INSTANCE as WatchedAdStatus

/**
 * Keeps no state of its own; the banner, screen, countdown timer and ads interactor it touches all
 * live on the injected view model.
 */
class SplashStateCollector(
    private val viewModel: SplashViewModel
) {
    /**
     * Suspends only where it reaches checkLaunchStatus; on every other path it just writes view
     * model state and returns.
     */
    internal suspend fun collect(
        watchState: AdsAction,
        animationProgress: ProcessState,
        cmpProgress: Outcome,
    ) {
        logAdsWarning("watch state -> $watchState")
        logAdsWarning("animation progress -> $animationProgress")
        logAdsWarning("cmp progress -> $cmpProgress")

        // The banner step is set before the consent check, so it updates even when consent failed;
        // an AdsAction of any other kind throws here.
        viewModel.banner.value = when (watchState) {
            is FirstLaunchState -> FirstStep
            is OtherLaunchState -> OtherStep
            SkipAction, ReturnAndSkipAction -> SkipStep
            else -> throw NoWhenBranchMatchedException()
        }

        // When the consent outcome is not a success, the watch action and ad status are ignored
        // and the splash exits as soon as the animation ends.
        when (cmpProgress.isSuccess()) {
            true -> {
                when (watchState) {
                    SkipAction -> {
                        if (animationProgress == EndedState) {
                            viewModel.countDownTimer.reset()
                            checkLaunchStatus()
                        }
                    }

                    ReturnAndSkipAction -> {
                        if (animationProgress == EndedState) {
                            viewModel.countDownTimer.reset()
                            checkLaunchStatus()
                        }
                    }

                    is FirstLaunchState -> {
                        // A first launch exits only when the ad was skipped and the animation
                        // ended; any other first-launch status leaves the screen state untouched.
                        if (watchState.watchType == SkipStatus && animationProgress == EndedState) {
                            viewModel.countDownTimer.reset()
                            checkLaunchStatus()
                        }
                    }

                    is OtherLaunchState -> {
                        // WatchStatus with an ended animation exits at once, so the show-ad path
                        // below is only reached while the animation has not ended, e.g.
                        // WatchStatus with InProgressState sets WatchAdStatus and shows the
                        // app-open ad.
                        if (watchState.watchType == WatchStatus && animationProgress == EndedState) {
                            viewModel.countDownTimer.reset()
                            checkLaunchStatus()
                        } else {
                            viewModel.screen.value = when (watchState.watchType) {
                                DisplayedStatus -> DisplayedAdStatus
                                LoadingStatus -> LoadingAdStatus
                                SkipStatus -> SkipAdStatus
                                WatchStatus -> WatchAdStatus
                                WatchedStatus -> WatchedAdStatus
                                else -> throw NoWhenBranchMatchedException()
                            }

                            // Reads back the value just written, so this branch follows the status
                            // mapping above.
                            when (viewModel.screen.value) {
                                WatchAdStatus -> {
                                    if (animationProgress == InProgressState) {
                                        viewModel.adsInteractor.showAppOpenAd()
                                    }
                                }

                                LoadingAdStatus -> {
                                    if (animationProgress == EndedState) {
                                        viewModel.countDownTimer.reset()
                                        checkLaunchStatus()
                                    }
                                }

                                DisplayedAdStatus -> {
                                    // Stops the countdown while the ad is on screen.
                                    viewModel.countDownTimer.stop()
                                }

                                WatchedAdStatus -> {
                                    // Restarts the countdown from the seconds left in its own
                                    // state flow, so time spent before the ad is not given back.
                                    viewModel.countDownTimer.start(
                                        viewModel.countDownTimer.stateFlowReadOnly.value.leftTimeInSeconds.value
                                    )

                                    if (animationProgress == EndedState) {
                                        viewModel.countDownTimer.reset()
                                        checkLaunchStatus()
                                    }
                                }

                                SkipAdStatus -> {
                                    if (animationProgress == EndedState) {
                                        viewModel.countDownTimer.reset()
                                        checkLaunchStatus()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                if (animationProgress == EndedState) {
                    viewModel.countDownTimer.reset()
                    checkLaunchStatus()
                }
            }
        }
    }

    // Leaves the splash: GDPR first if the launch status is missing, otherwise the SN banner or the current stage.
    private suspend fun checkLaunchStatus() {
        // A missing launch status sends the user to GDPR first, whatever the current state is.
        if (!viewModel.launchRepository.loadLaunchStatus()) {
            viewModel.emitState(OpenGdpr)
        } else if (viewModel.currentState() == PrepareFenveLix) {
            // In this state the exit is handed to the banner use case's deep link handling and no
            // state is emitted here.
            viewModel.openSnOnboardingBannerUseCase.handleDeepLink()
        } else {
            // Otherwise emits whatever stage the view model currently holds.
            viewModel.emitState(viewModel.stage.value)
        }
    }
}
