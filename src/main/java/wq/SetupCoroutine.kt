/*
 * Copies one playback request into the holder's states, then takes one of three paths. With no
 * composition it stops at once, and with infinite speed it jumps to the end and stops. Otherwise
 * it marks the animation playing and runs RetryLoopCoroutine in a context chosen by the
 * cancellation behavior, clearing the playing flag however the run exits.
 */
package wq

import c20.NonCancellable
import app.splash.JobSupport
import s.EnumSupport
import app.lottie.LottieComposition
import xy.NoBranchMatched
import app.themelist.CoroutineUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/** Suspend block that applies the animation settings and runs the frame loop. */
class SetupCoroutine(val uiValues: AnimationRunning, val iteration: Int,
        val iterations: Int, val speed: Float, val clipSpec: MonetizationContent?,
        val composition: LottieComposition?, val initialProgress: Float,
        val continueFromPrevious: Boolean, val cancellationBehavior: Int) {
  suspend fun run() {
    // All settings are stored before the early returns, so even a request with a null composition
    // records its iteration, speed, clip and progress.
    uiValues.setIteration(iteration)
    uiValues.iterationsState.value = iterations
    uiValues.speedState.value = speed
    uiValues.clipState.value = clipSpec
    uiValues.compositionState.value = composition
    uiValues.setProgress(initialProgress)
    if (!continueFromPrevious) {
      uiValues.frameTimeState.value = Long.MIN_VALUE
    }
    if (composition == null) {
      AnimationRunning.setPlaying(uiValues, false)
      return
    }
    if (speed.isInfinite()) {
      uiValues.setProgress(uiValues.endProgress())
      AnimationRunning.setPlaying(uiValues, false)
      uiValues.setIteration(iterations)
      return
    }
    AnimationRunning.setPlaying(uiValues, true)
    try {
      val context: CoroutineContext
      when (EnumSupport.ordinal(cancellationBehavior)) {
        0 -> context = EmptyCoroutineContext
        // NonCancellable lets the frame loop keep running after the caller's job is cancelled.
        // RetryLoopCoroutine receives that parent job so it can check whether it is still active.
        1 -> context = NonCancellable.INSTANCE
        else -> throw NoBranchMatched()
      }
      val parentJob = JobSupport.jobOf(coroutineContext)
      val loop = RetryLoopCoroutine(cancellationBehavior, parentJob, iterations, iteration, uiValues)
      CoroutineUtils.withContextBlock(context, loop::run)
      JobSupport.ensureActive(coroutineContext)
    } finally {
      // Runs on normal completion, exception and cancellation alike, so playing is never left true
      // after run returns.
      AnimationRunning.setPlaying(uiValues, false)
    }
  }
}
