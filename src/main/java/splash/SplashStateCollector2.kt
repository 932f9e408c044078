/*
 * Handles each combined splash update of ad watch state, animation progress and consent progress.
 * It logs all three and sets the banner. When consent succeeded, it maps a Launch's watch type to
 * a screen value and starts, stops or resets the countdown, waiting on the ads facade where
 * needed. Most paths navigate through awaitLaunchAndEmit once the animation reaches Abort.
 */
package splash

import app.ads.config.AdsFacade
import app.ads8.Displayed.INSTANCE as Displayed
import app.ads8.Launch
import app.ads8.Loading.INSTANCE as Loading
import app.ads8.ReturnAndSkip.INSTANCE as ReturnAndSkip
import app.ads8.Skip2.INSTANCE as Skip2
import app.ads8.Skip3.INSTANCE as Skip3
import app.ads8.Watch.INSTANCE as Watch
import app.ads8.Watched.INSTANCE as Watched
import app.ads8.WatchState
import app.navigation2.OpenGdpr.INSTANCE as OpenGdpr
import app.navigation2.PrepareFenveLix.INSTANCE as PrepareFenveLix
import splash.DisplayedAdStatus.INSTANCE as NoAdEvent
import splash.EndedState.INSTANCE as Abort
import splash.InProgressState.INSTANCE as ContentBlocked
import splash.LoadingAdStatus.INSTANCE as SplashStateRetry
import splash.Outcome as CmpProgress
import splash.OtherStep.INSTANCE as AnimationDone
import splash.ProcessState as AnimationProgress
import splash.SkipAdStatus.INSTANCE as ContentPreviewDao
import splash.SkipStep.INSTANCE as AnimationRunning
import splash.WatchAdStatus.INSTANCE as BalanceResult
import splash.WatchedAdStatus.INSTANCE as SplashStateLoaded
import app.navigation2.SplashConfigValue
import app.sync5.LaunchDataRepository
import app.themelist.ComposeUtils
import com.cyridex.themify.feature.splash.SplashViewModel

internal class SplashStateCollector2(
    private val viewModel: SplashViewModel,
) : suspend (WatchState, AnimationProgress, CmpProgress) -> Unit {
    override suspend fun invoke(watch: WatchState, animation: AnimationProgress, consent: CmpProgress) {
        ComposeUtils.logAdsWarning("watch state -> $watch")
        ComposeUtils.logAdsWarning("animation progress -> $animation")
        ComposeUtils.logAdsWarning("cmp progress -> $consent")

        // Launch shows the later-launch step; the two skip states show the skip step.
        viewModel.banner.value = when (watch) {
            is Launch -> AnimationDone
            ReturnAndSkip, Skip2 -> AnimationRunning
            else -> throw NoWhenBranchMatchedException()
        }

        // Without consent success no screen mapping runs; only an Abort animation still resets and
        // navigates, in the final else branch.
        val consentGranted = consent.isSuccess()
        val countdown = viewModel.countDownTimer

        if (consentGranted) {
            when {
                // Skip states leave the screen value untouched and navigate only once the
                // animation is Abort.
                watch == Skip2 || watch == ReturnAndSkip -> {
                    if (animation == Abort) {
                        countdown.reset()
                        awaitLaunchAndEmit()
                    }
                }
                watch is Launch -> {
                    with(viewModel.adsInteractor as AdsFacade) {
                        when {
                            // Example: watchType Watch with Abort awaits settling, resets and
                            // navigates without writing the screen value; Watch with any other
                            // animation falls through to the mapping below.
                            watch.watchType == Watch && animation == Abort -> {
                                awaitSettle()
                                countdown.reset()
                                awaitLaunchAndEmit()
                            }
                            else -> {
                                // Watch types outside these five throw, so the value read back
                                // next is one of the five handled aliases.
                                viewModel.screen.value = when (watch.watchType) {
                                    Displayed -> NoAdEvent
                                    Loading -> SplashStateRetry
                                    Skip3 -> ContentPreviewDao
                                    Watch -> BalanceResult
                                    Watched -> SplashStateLoaded
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                // The value just written is read back to pick the countdown
                                // action; Displayed only stops the timer and never navigates here.
                                when (viewModel.screen.value) {
                                    NoAdEvent -> countdown.stop()
                                    SplashStateRetry -> {
                                        if (animation == Abort) {
                                            countdown.reset()
                                            awaitLaunchAndEmit()
                                        }
                                    }
                                    BalanceResult -> {
                                        // BalanceResult waits for loading only while the animation
                                        // is ContentBlocked, and never resets or navigates in this
                                        // pass.
                                        if (animation == ContentBlocked) awaitLoad()
                                    }
                                    SplashStateLoaded -> {
                                        awaitSettle()
                                        // After awaitSettle returns, the countdown starts again
                                        // from its own leftTimeInSeconds rather than a fixed
                                        // value.
                                        countdown.start(countdown.stateFlowReadOnly.value.leftTimeInSeconds.value)
                                        if (animation == Abort) {
                                            countdown.reset()
                                            awaitLaunchAndEmit()
                                        }
                                    }
                                    ContentPreviewDao -> if (animation == Abort) {
                                        countdown.reset()
                                        awaitLaunchAndEmit()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (animation == Abort) {
            // The banner is still set above when consent failed, but only Abort triggers a reset
            // and navigation.
            countdown.reset()
            awaitLaunchAndEmit()
        }
    }

    /**
     * Every caller resets the countdown just before this. The order matters: a first launch always
     * goes to the GDPR screen, even when PrepareFenveLix is current.
     */
    private suspend fun awaitLaunchAndEmit() {
        val hasLaunched = with(viewModel.launchRepository as LaunchDataRepository) { loadLaunchStatus() }
        when {
            !hasLaunched -> viewModel.emitState(OpenGdpr)
            // Only when the current state is PrepareFenveLix is the deep link handled; otherwise
            // the stage value is cast to SplashConfigValue and emitted.
            viewModel.currentState() == PrepareFenveLix -> viewModel.openSnOnboardingBannerUseCase.handleDeepLink()
            else -> viewModel.emitState(viewModel.stage.value as SplashConfigValue)
        }
    }
}
