/*
 * Reacts to a change of the playing flag. When playback turns on while layout is true, it first
 * snaps progress to the start point under the holder's mutex. It then stores the flag and, while
 * playing, runs SetupCoroutine through the same mutex, starting from the current progress and
 * iteration.
 */
package wq

import kotlinx.coroutines.CoroutineScope
import app.ads.ui.ComposeHelpers
import o0.MutableState
import app.lottie.LottieComposition
import t.MutateBlock
import t.MutationPriority

/** Suspend block that restarts or resumes playback whenever the playing flag changes. */
class UpdateStateCoroutine(val isPlaying: Boolean, val layout: Boolean,
        val uiValues: AnimationHandle, val layoutInfo: LottieComposition?,
        val enabled: Int, val text: Float,
        val key1: MonetizationContent?, val type: Int,
        val cancelScopeCoroutine: MutableState<Boolean>) {
  suspend fun run(scope: CoroutineScope) {
    val priority = MutationPriority.Default
    if (isPlaying && !cancelScopeCoroutine.value && layout) {
      val holder = uiValues as AnimationRunning
      val composition = holder.compositionState.value as LottieComposition?
      val clip = holder.clipState.value as MonetizationContent?
      val speed = holder.speed()
      var progress = 0.0f
      // Start point by case: speed of 0 or more gives the clip's minimum, or 0 with no clip. Speed
      // below 0 gives the clip's maximum, or 1 with no clip. With no composition it is 0 going
      // forward and 1 going backward.
      if (!(speed < 0.0f) || composition != null) {
        if (composition != null) {
          if (!(speed < 0.0f)) {
            if (clip != null) {
              progress = clip.minProgress(composition)
            }
          } else if (clip != null) {
            progress = clip.maxProgress(composition)
          } else {
            progress = 1.0f
          }
        }
      } else {
        progress = 1.0f
      }
      val currentComposition = holder.compositionState.value as LottieComposition?
      val atProgress = progress == holder.progress()
      val snap = SnapToProgress(holder, currentComposition, progress, 1, !atProgress, null)
      val mutex = holder.mutex
      ComposeHelpers.runUndispatchedOrSuspend(MutateBlock(priority, mutex, snap, null))
    }
    // The flag is stored before the playing check, so the snap above runs only on the first run
    // after the stored flag was false.
    cancelScopeCoroutine.value = isPlaying
    if (!isPlaying) {
      return
    }
    val holder = uiValues as AnimationRunning
    val initialProgress = holder.progress()
    val iteration = holder.iteration()
    val mutex = holder.mutex
    // The parameters map as follows: enabled becomes the iteration count, text the speed, key1 the
    // clip, layoutInfo the composition and type the cancellation behavior. continueFromPrevious is
    // false, so the stored frame time is reset.
    val animate = SetupCoroutine(holder, iteration, enabled, text, key1, layoutInfo,
        initialProgress, false, type)
    ComposeHelpers.runUndispatchedOrSuspend(MutateBlock(priority, mutex, animate::run, null))
  }
}
