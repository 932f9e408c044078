/*
 * Passes a ReloadBlock built from the constructor's inputScope and handler to dn.b_2.T0, then
 * completes with Unit. Unlike ObserveCoroutine, the scope comes from the constructor, and create
 * drops the CoroutineScope given to invoke. Label 0 starts the call, label 1 resumes after it
 * suspends and rethrows a failure, and any other label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ReloadCoroutine(
    val inputScope: q1.x_2,
    val handler: StopOrCancelHandler,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReloadCoroutine(inputScope, handler, completion) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ReloadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the call so that, after a suspension, the resume lands in branch 1
                // instead of building and running a second ReloadBlock.
                label = 1
                if (dn.b_2.T0(
                        ReloadBlock(inputScope, handler, null),
                        this
                    ) === suspended
                ) {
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
