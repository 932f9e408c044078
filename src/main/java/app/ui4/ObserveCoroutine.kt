/*
 * Builds an ObserveBlock from the receiver captured in create plus handler and manager, passes it
 * to dn.b_2.T0, and completes with Unit when that call returns. Each invoke makes a new instance
 * through create. The receiver therefore belongs to one launch, while handler and manager are
 * shared by all launches of the same object. A failure delivered on resume is rethrown in branch
 * 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ObserveCoroutine(
    val handler: StopOrCancelHandler,
    val manager: h0.q0_2,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<q1.x_2, Continuation<Unit>, Any?> {

    var label = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ObserveCoroutine(handler, manager, completion)
        coroutine.receiver = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: q1.x_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ObserveCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Throws if receiver was never set, which only happens when invokeSuspend runs on
                // an instance not made by create.
                val inputScope = receiver as q1.x_2
                val block = ObserveBlock(inputScope, handler, manager, null)
                label = 1
                if (dn.b_2.T0(block, this) === suspended) {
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
