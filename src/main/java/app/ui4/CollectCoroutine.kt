/*
 * Hands a mode-1 WebViewSetup to n3_2.d together with the receiver captured by create, and
 * completes with Unit once that call returns. On each call the mode-1 handler reads `state` as a
 * b2.c0_2 and forwards the result of its m method to `callback`, doing nothing while the state
 * holds null. Label 0 starts the work, label 1 resumes after a suspension and rethrows any
 * failure, and any other label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui4

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.ui.lambdas.n3_2

class CollectCoroutine(
    val state: MutableState<Any?>,
    val callback: Function1<Any?, Unit>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<q1.x_2, Continuation<Unit>, Any?> {

    var label = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = CollectCoroutine(state, callback, completion)
        // Stored because invokeSuspend takes no receiver parameter and reads it back from this
        // field at label 0.
        coroutine.receiver = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: q1.x_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CollectCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val inputScope = receiver as q1.x_2
                val setup = WebViewSetup(state, callback, 1)
                label = 1
                if (n3_2.d(inputScope, null, setup, this, 7) === suspended) {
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
