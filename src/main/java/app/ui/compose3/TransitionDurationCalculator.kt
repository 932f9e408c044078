/*
 * Computes one of two values for a VisibilityTransition when invoked. With kind 0, it reports
 * whether both the current and target states are AnimationPhase.PostExit; with any other kind, it
 * returns the longest duration in nanoseconds among the transition's animations and child
 * transitions.
 */
package app.ui.compose3

import app.animation.TransitionAnimation
import app.animation.VisibilityTransition

class TransitionDurationCalculator(
    val state: VisibilityTransition,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> state.currentState() === AnimationPhase.PostExit && state.targetState() === AnimationPhase.PostExit
            else -> {
                // The result starts at 0, so no animations and no children give 0L. Animations of
                // 300000000 and 150000000 with a child at 500000000 give 500000000.
                var result = 0L
                val animations = state.animations
                for (i in 0 until animations.size) {
                    val changeSize = animations[i] as TransitionAnimation
                    val target = changeSize.animation()
                    result = maxOf(result, target.durationNanos)
                }
                val childTransitions = state.childTransitions
                for (i in 0 until childTransitions.size) {
                    val child = childTransitions[i] as VisibilityTransition
                    result = maxOf(result, (child.totalDurationNanos.getValue() as Number).toLong())
                }
                result
            }
        }
    }
}
