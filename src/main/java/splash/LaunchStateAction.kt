package splash

import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.sync.withLock
import logging.logAdsWarning
import lottie.LottieAnimationState

/** Reacts to the splash animation progress under the view model's lock. */
internal suspend fun SplashViewModel.launchStateAction(
    progress: Float,
) {
    // The lock makes each progress update read the current states and emit as one step, so
    // concurrent updates cannot both switch the animation to markers.
    scope.withLock {
        when (launchType.value) {
            LaunchType.CMP, LaunchType.Ads -> {
                val animationType = activeAnimationType.value
                // While CMP is still in progress, reaching full progress switches to marker
                // playback and signals a repeat instead of finishing.
                if (animationType == LottieAnimationState.ByProgress) {
                    when (cmpProgressState.value) {
                        CmpProgressState.InProgress -> {
                            if (progress == 1f) {
                                logAdsWarning(
                                    "animation type -> LottieAnimationState.ByProgress " +
                                        "cmp progress -> CmpProgressState.InProgress "
                                        + "progress == FINISH_ANIMATION_PROGRESS_VALUE"
                                )
                                // Both flows are emitted and the mode is switched under the lock,
                                // so the next update already sees ByMarkers.
                                finishFlow.emit(LottieAnimationState.ByMarkers)
                                activeAnimationType.value = LottieAnimationState.ByMarkers
                                readyFlow.emit(AnimationRepeated)
                            }
                        }

                        // Once CMP is ready, the progress animation finishes normally when it
                        // reaches exactly 1.
                        CmpProgressState.Ready -> {
                            if (progress == 1f
                            ) {
                                logAdsWarning(
                                    "animation type -> LottieAnimationState.ByProgress " +
                                        "cmp progress -> CmpProgressState.InProgress "
                                        + "progress == FINISH_ANIMATION_PROGRESS_VALUE"
                                )
                                readyFlow.emit(AnimationFinished)
                            }
                        }

                        else -> Unit
                    }
                } else if (animationType == LottieAnimationState.ByMarkers) {
                    // In marker mode, a ready CMP finishes the splash at once, without waiting for
                    // full progress.
                    if (progress < 1f) {
                        if (cmpProgressState.value is CmpProgressState.Ready) {
                            logAdsWarning(
                                "animation type -> LottieAnimationState.ByMarkers " +
                                    "cmp progress -> ${cmpProgressState.value} "
                                    + "progress < FINISH_ANIMATION_PROGRESS_VALUE"
                            )
                            readyFlow.emit(AnimationFinished)
                        }
                    } else if (progress == 1f
                    ) {
                        logAdsWarning(
                            "animation type -> LottieAnimationState.ByMarkers " +
                                "cmp progress -> ${cmpProgressState.value} "
                                + "progress == FINISH_ANIMATION_PROGRESS_VALUE"
                        )
                        readyFlow.emit(AnimationFinished)
                    }
                }
            }

            LaunchType.Other -> {
                when (watchType.value) {
                    AdTypeStatus.LoadingAdStatus -> {
                        val animationType = activeAnimationType.value
                        if (animationType == LottieAnimationState.ByProgress) {
                            // This is the only check that uses >= 1, so values past 1 also trigger
                            // the switch to markers.
                            if (progress >= 1f) {
                                logAdsWarning(
                                    "LaunchType.Other launch type = ${launchType.value} "
                                        + "progress >= REPEAT_ANIMATION_PROGRESS_VALUE && "
                                        + "watchType == ${watchType.value} "
                                        + "animationType = ${activeAnimationType.value}"
                                )
                                finishFlow.emit(LottieAnimationState.ByMarkers)
                                activeAnimationType.value = LottieAnimationState.ByMarkers
                                readyFlow.emit(AnimationRepeated)
                            }
                        } else if (animationType == LottieAnimationState.ByMarkers) {
                            if (progress == 1f) {
                                logAdsWarning(
                                    "LaunchType.Other launch type = ${launchType.value} "
                                        + "progress == FINISH_ANIMATION_PROGRESS_VALUE && "
                                        + "watchType == ${watchType.value} "
                                        + "animationType = ${activeAnimationType.value}"
                                )
                                readyFlow.emit(AnimationFinished)
                            }
                        }
                    }

                    // For every status other than loading, full progress finishes the splash,
                    // whatever the animation mode.
                    AdTypeStatus.DisplayedAdStatus,
                    AdTypeStatus.WatchedAdStatus,
                    AdTypeStatus.SkipAdStatus,
                    AdTypeStatus.WatchAdStatus,
                    -> {
                        if (progress == 1f) {
                            logAdsWarning(
                                "LaunchType.Other launch type = ${launchType.value} "
                                    + "progress == FINISH_ANIMATION_PROGRESS_VALUE "
                                    + "watchType == ${watchType.value}"
                            )
                            readyFlow.emit(AnimationFinished)
                        }
                    }
                }
            }
        }
    }
}
