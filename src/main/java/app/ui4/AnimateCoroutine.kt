/*
 * Runs two suspending steps on `animation` in order, first `animation.e` with 1.0f and then
 * `s.d_2.c` with 0.0f and AnimationSpecs.spec, as a resumable state machine driven by `label`.
 * Each invoke builds a fresh instance through create, so every launch starts at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AnimateCoroutine(
    val animation: s.d_2,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimateCoroutine(animation, completion) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AnimateCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // Label is set to 1 before the call so a resume enters branch 1. If the call
                // returns without suspending, control falls straight through to the second step.
                if (animation.e(1.0f, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached either straight from label 0 or from label 1 after a resume. Setting label 2
        // first makes the resume after this call return Unit.
        label = 2
        if (s.d_2.c(animation, 0.0f, AnimationSpecs.spec, null, this, 12) === suspended) {
            return suspended
        }
        return Unit
    }
}
