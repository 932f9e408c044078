/*
 * Passes a mode-1 LoadRequest built from `manager` to n3_2.d, together with the inputScope given
 * at construction, then completes with Unit. The CoroutineScope that invoke receives goes unused,
 * because create copies only inputScope and manager into the new instance. Label 0 starts the
 * call, label 1 resumes after it suspends and rethrows any failure, and other labels throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.ui.lambdas.n3_2

class LoadCoroutine(
    val inputScope: q1.x_2,
    val manager: h0.q0_2,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadCoroutine(inputScope, manager, completion) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val v = LoadRequest(manager, 1)
                // Set before the call so a resume after suspension lands in branch 1 rather than
                // repeating the request.
                label = 1
                if (n3_2.d(inputScope, null, v, this, 7) === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
