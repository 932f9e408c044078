/*
 * Reads the holder's composition, speed, clip, iteration and progress states to derive either the
 * progress value playback heads toward or whether playback has finished.
 */
package wq

import kotlin.jvm.internal.Lambda
import app.lottie.LottieComposition

/** Computes the target progress (kind 0) or whether the animation has reached its end. */
class StateComputeLambda(val uiValues: AnimationRunning, val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val composition = uiValues.compositionState.value as LottieComposition?
        var progress = 0.0f
        if (composition != null) {
          val speed = uiValues.speed()
          val clipState = uiValues.clipState
          // With speed below zero, the target is the clip's minimum, or 0 with no clip. Otherwise
          // it is the clip's maximum, or 1 with no clip. With no composition it stays 0; for
          // example, speed -1 with no clip gives 0.
          if (speed < 0.0f) {
            val clip = clipState.value as MonetizationContent?
            if (clip != null) {
              progress = clip.minProgress(composition)
            }
          } else {
            val clip = clipState.value as MonetizationContent?
            progress = if (clip == null) 1.0f else clip.maxProgress(composition)
          }
        }
        return progress
      }
      else -> return uiValues.iteration() == (uiValues.iterationsState.value as Number).toInt() &&
          uiValues.progress() == uiValues.endProgress()
    }
  }
}
