package wq

import app.navigation.model.FrameClock
import kotlinx.coroutines.CoroutineScope
import c20.Job
import s.EnumSupport
import app.session.FrameLoops

/** Suspend block that keeps requesting frames until the animation reports it is done. */
class RetryLoopCoroutine(val cancellationBehavior: Int, val context: Job,
        val iterations: Int, val iteration: Int, val uiValues: AnimationRunning) {
  suspend fun run(scope: CoroutineScope) {
    var frameResult: Any?
    do {
      val targetIterations: Int
      // The target is recomputed on every pass, so cancelling the parent mid-run switches the
      // target from the full count to the current iteration.
      when (BehaviorMappings.ordinalCases[EnumSupport.ordinal(cancellationBehavior)]) {
        1 -> {
          // Only finish the current iteration once the parent job is cancelled
          if (context.isActive) {
            targetIterations = iterations
          } else {
            targetIterations = iteration
          }
        }
        else -> targetIterations = iterations
      }
      // Int.MAX_VALUE selects the infinite-frame source. Both paths drive the same frame callback,
      // and the loop repeats while that callback returns true.
      if (targetIterations == Int.MAX_VALUE) {
        frameResult = FrameLoops.withInfiniteFrames(LongPredicateLambda(uiValues, targetIterations, 0))
      } else {
        frameResult = FrameClock.withFrameNanos(LongPredicateLambda(uiValues, targetIterations, 1))
      }
    } while (frameResult as Boolean)
  }
}
