package splash

import app.ads.config.AdsFacade
import app.ads8.Displayed
import app.ads8.Launch
import app.ads8.Loading
import app.ads8.ReturnAndSkip
import app.ads8.Skip2
import app.ads8.Skip3
import app.ads8.Watch
import app.ads8.Watched
import app.ads8.WatchState
import app.navigation2.OpenGdpr
import app.navigation2.PrepareFenveLix
import app.navigation2.SplashConfigValue
import app.sync5.LaunchDataRepository
import app.themelist.ComposeUtils
import com.cyridex.themify.feature.splash.SplashViewModel

/**
 * Called for every combined update of watch state, animation progress and consent progress. It
 * sets the banner and screen, drives the countdown and may leave the splash.
 */
internal class SplashStateCollector2(
    private val viewModel: SplashViewModel,
) : suspend (WatchState, AnimationProgress, CmpProgress) -> Unit {
    override suspend fun invoke(watch: WatchState, animation: AnimationProgress, consent: CmpProgress) {
        ComposeUtils.logAdsWarning("watch state -> $watch")
        ComposeUtils.logAdsWarning("animation progress -> $animation")
        ComposeUtils.logAdsWarning("cmp progress -> $consent")

        // Only Launch marks the animation done. The two skip states keep it running.
        viewModel.banner.value = when (watch) {
            is Launch -> AnimationDone
            ReturnAndSkip, Skip2 -> AnimationRunning
        }

        val consentGranted = consent.isSuccess()
        val countdown = viewModel.countDownTimer

        // Without granted consent, only an aborted animation moves on.
        if (consentGranted) {
            when {
                watch == Skip2 || watch == ReturnAndSkip -> {
                    if (animation == Abort) {
                        countdown.reset()
                        awaitLaunchAndEmit()
                    }
                }
                watch is Launch -> {
                    with(viewModel.adsInterstitial as AdsFacade) {
                        when {
                            // Watch with Abort is handled here, so the Watch mapping below only
                            // runs for other animation states.
                            watch.watchType == Watch && animation == Abort -> {
                                awaitSettle()
                                countdown.reset()
                                awaitLaunchAndEmit()
                            }
                            else -> {
                                // The screen is set for every watch type before the per-screen
                                // actions below run.
                                viewModel.screen.value = when (watch.watchType) {
                                    Displayed -> NoAdEvent
                                    Loading -> SplashStateRetry
                                    Skip3 -> ContentPreviewDao
                                    Watch -> BalanceResult
                                    Watched -> SplashStateLoaded
                                }

                                when (viewModel.screen.value) {
                                    NoAdEvent -> countdown.stop()
                                    SplashStateRetry -> {
                                        if (animation == Abort) {
                                            countdown.reset()
                                            awaitLaunchAndEmit()
                                        }
                                    }
                                    BalanceResult -> {
                                        if (animation == ContentBlocked) awaitLoad()
                                    }
                                    SplashStateLoaded -> {
                                        // Waits for the ad to settle, then restarts the countdown
                                        // from its remaining seconds rather than from the start.
                                        awaitSettle()
                                        countdown.start(countdown.stateFlow.value.leftTimeInSeconds)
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
            viewModel.currentState == PrepareFenveLix -> viewModel.openSnOnboardingBannerUseCase()
            else -> viewModel.emitState(viewModel.stage.value as SplashConfigValue)
        }
    }
}
