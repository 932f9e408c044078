/*
 * Chooses the animation spec for a transition segment of an EnterExitTransitionNode. With id 0, it
 * takes the enter change-size spec while moving from PreEnter to Visible and the exit one while
 * moving from Visible to PostExit. It falls back to a_2.c when neither transition applies or the
 * spec is null. Any other id returns a_2.b in every case.
 */
package app.ui.compose3

import kotlin.jvm.functions.Function1

import transition.FiniteAnimationSpec
import transition.TransitionSegment

class EnterExitSpecLambda(

	val owner: EnterExitTransitionNode,
	val switchId: Int,

): kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

	fun resolveSpec(transition: TransitionSegment): FiniteAnimationSpec{
		val spec: FiniteAnimationSpec = when(switchId) {
			0-> {
				when {
					transition.isTransitioning( EnterExitState.PreEnter, EnterExitState.Visible) ->
						owner.enter.data.changeSize?.animationSpec

					transition.isTransitioning( EnterExitState.Visible, EnterExitState.PostExit) ->
						owner.exit.data.changeSize?.animationSpec
					else -> androidx.compose.animation.a_2.c
				} ?: androidx.compose.animation.a_2.c
			}else -> {
				when{
					transition.isTransitioning( EnterExitState.PreEnter, EnterExitState.Visible) ->
						androidx.compose.animation.a_2.b
					transition.isTransitioning( EnterExitState.Visible, EnterExitState.PostExit) ->
						androidx.compose.animation.a_2.b
					else -> androidx.compose.animation.a_2.b
				}

			}
		}
		return spec
	}

	override fun invoke(p1: Any?): Any? {
		val transition = p1 as TransitionSegment
		return resolveSpec(transition)
	}

}
