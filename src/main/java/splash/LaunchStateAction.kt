/*
 * Advances the splash animation and ad state for one animation progress report. Under the view
 * model's mutex it branches first on the launch step in banner, then on the animation type held in
 * this.progress or the watch status in screen, and then on whether progress has reached 1f.
 * Reaching the end while playing ByProgress can switch the type to ByMarkers and emit a repeat
 * state, and the other end cases emit the finished state to adState. Each emission is logged
 * first.
 */
package splash

import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.sync.withLock
import app.navigation2.ByMarkers.INSTANCE as ByMarkers
import app.navigation2.ByProgress.INSTANCE as ByProgress
import app.themelist.ComposeUtils.logAdsWarning
import splash.DisplayedAdStatus.INSTANCE as DisplayedAdStatus
import splash.EndedState.INSTANCE as AnimationFinished
import splash.FirstStep.INSTANCE as FirstStep
import splash.InProgressOutcome.INSTANCE as InProgressOutcome
import splash.InProgressState.INSTANCE as AnimationRepeated
import splash.LoadingAdStatus.INSTANCE as LoadingAdStatus
import splash.OtherStep.INSTANCE as OtherStep
import splash.SkipAdStatus.INSTANCE as SkipAdStatus
import splash.SkipStep.INSTANCE as SkipStep
import splash.SuccessOutcome.INSTANCE as SuccessOutcome
import splash.WatchAdStatus.INSTANCE as WatchAdStatus
import splash.WatchedAdStatus.INSTANCE as WatchedAdStatus

/** Reacts to the splash animation progress under the view model's lock. */
internal suspend fun SplashViewModel.launchStateAction(
    progress: Float,
) {
    // Holding the lock makes the read, check and write of this.progress atomic, so two overlapping
    // calls of this function cannot both switch to ByMarkers and emit the repeat twice.
    mutex.withLock {
        when (banner.value) {
            FirstStep, SkipStep -> {
                // The parameter progress is the animation's position, while this.progress is the
                // animation type state, read once here before any branch changes it.
                val animationType = this.progress.value
                if (animationType == ByProgress) {
                    when (networkState.value) {
                        InProgressOutcome -> {
                            // Only an exact 1f counts as the end here, so a value above 1f takes
                            // no action.
                            if (progress == 1f) {
                                logAdsWarning(
                                    "animation type -> LottieAnimationState.ByProgress " +
                                        "cmp progress -> CmpProgressState.InProgress "
                                        + "progress == FINISH_ANIMATION_PROGRESS_VALUE"
                                )
                                // The marker action goes out first and then the type switches, so
                                // the next report at 1f lands in the ByMarkers branch below and
                                // emits the finished state instead of repeating again.
                                actionChannel.emit(ByMarkers)
                                this.progress.value = ByMarkers
                                adState.emit(AnimationRepeated)
                            }
                        }

                        // Once networkState is SuccessOutcome, the end of a ByProgress run
                        // finishes directly without switching to markers.
                        SuccessOutcome -> {
                            if (progress == 1f
                            ) {
                                logAdsWarning(
                                    "animation type -> LottieAnimationState.ByProgress " +
                                        "cmp progress -> CmpProgressState.InProgress "
                                        + "progress == FINISH_ANIMATION_PROGRESS_VALUE"
                                )
                                adState.emit(AnimationFinished)
                            }
                        }

                        else -> Unit
                    }
                } else if (animationType == ByMarkers) {
                    // In marker mode a success that arrives mid-animation finishes right away, so
                    // progress 0.4f with SuccessOutcome emits finished, while at 1f it finishes
                    // whatever networkState holds.
                    if (progress < 1f) {
                        if (networkState.value == SuccessOutcome) {
                            logAdsWarning(
                                "animation type -> LottieAnimationState.ByMarkers " +
                                    "cmp progress -> ${networkState.value} "
                                    + "progress < FINISH_ANIMATION_PROGRESS_VALUE"
                            )
                            adState.emit(AnimationFinished)
                        }
                    } else if (progress == 1f
                    ) {
                        logAdsWarning(
                            "animation type -> LottieAnimationState.ByMarkers " +
                                "cmp progress -> ${networkState.value} "
                                + "progress == FINISH_ANIMATION_PROGRESS_VALUE"
                        )
                        adState.emit(AnimationFinished)
                    }
                }
            }

            OtherStep -> {
                // Within OtherStep the watch status in screen picks the rule, and statuses not
                // listed leave the state unchanged.
                when (screen.value) {
                    LoadingAdStatus -> {
                        val animationType = this.progress.value
                        if (animationType == ByProgress) {
                            // Unlike the checks around it, this uses >= 1f, so a report of 1.2f
                            // also triggers the switch to ByMarkers.
                            if (progress >= 1f) {
                                logAdsWarning(
                                    "LaunchType.Other launch type = ${banner.value} "
                                        + "progress >= REPEAT_ANIMATION_PROGRESS_VALUE && "
                                        + "watchType == ${screen.value} "
                                        + "animationType = ${this.progress.value}"
                                )
                                actionChannel.emit(ByMarkers)
                                this.progress.value = ByMarkers
                                adState.emit(AnimationRepeated)
                            }
                        } else if (animationType == ByMarkers) {
                            if (progress == 1f) {
                                logAdsWarning(
                                    "LaunchType.Other launch type = ${banner.value} "
                                        + "progress == FINISH_ANIMATION_PROGRESS_VALUE && "
                                        + "watchType == ${screen.value} "
                                        + "animationType = ${this.progress.value}"
                                )
                                adState.emit(AnimationFinished)
                            }
                        }
                    }

                    // For these statuses the animation type is not consulted, and only reaching
                    // exactly 1f emits the finished state.
                    DisplayedAdStatus,
                    WatchedAdStatus,
                    SkipAdStatus,
                    WatchAdStatus,
                    -> {
                        if (progress == 1f) {
                            logAdsWarning(
                                "LaunchType.Other launch type = ${banner.value} "
                                    + "progress == FINISH_ANIMATION_PROGRESS_VALUE "
                                    + "watchType == ${screen.value}"
                            )
                            adState.emit(AnimationFinished)
                        }
                    }
                }
            }
        }
    }
}
