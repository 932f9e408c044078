/*
 * Waits for a first value from n3_2.c and calls handler.onDown. It then reads events from q1.k0.b
 * until an event holds no change that both matches the first change's `a` under q1.q_2.a and has
 * its `d` flag set. At that point it calls handler.onUp and finishes. Across suspensions the
 * receiver and the first change live in eventScope and firstChange, because locals do not survive
 * a resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import app.ui.lambdas.n3_2

class ItemPollCoroutine(
    val handler: StopOrCancelHandler,
    completion: Continuation<*>?,
) : RestrictedSuspendLambda(2, completion as Continuation<Any?>?), Function2<q1.k0, Continuation<Unit>, Any?> {

    var firstChange: q1.r_2? = null
    var label = 0
    var eventScope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ItemPollCoroutine(handler, completion)
        coroutine.eventScope = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: q1.k0, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ItemPollCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: q1.k0
        val change: q1.r_2
        var event: Any?
        when (label) {
            0, 1 -> {
                val down: Any?
                if (label == 0) {
                    result.getOrThrow()
                    scope = eventScope as q1.k0
                    eventScope = scope
                    // Label 1 resumes into the else branch below, which takes the first value from
                    // result instead of calling n3_2.c again.
                    label = 1
                    down = n3_2.c(scope, this, 2)
                    if (down === suspended) {
                        return suspended
                    }
                } else {
                    scope = eventScope as q1.k0
                    down = result.getOrThrow()
                }
                change = down as q1.r_2
                handler.onDown()
                // Both fields are saved before every suspension so that label 2 can restore scope
                // and change after a resume.
                eventScope = scope
                firstChange = change
                label = 2
                event = q1.k0.b(scope, this)
                if (event === suspended) {
                    return suspended
                }
            }
            2 -> {
                change = firstChange as q1.r_2
                scope = eventScope as q1.k0
                event = result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Keeps looping inside the method while q1.k0.b returns at once; when it suspends, the
        // method returns and the next event re-enters at label 2. For example, an event with two
        // changes, neither matching with d true, calls onUp and ends.
        do {
            val changes = (event as q1.j_2).a
            val size = changes.size
            var found = false
            for (i in 0 until size) {
                val other = changes[i] as q1.r_2
                if (q1.q_2.a(other.a, change.a) && other.d) {
                    found = true
                    break
                }
            }
            if (!found) {
                handler.onUp()
                return Unit
            }
            eventScope = scope
            firstChange = change
            label = 2
            event = q1.k0.b(scope, this)
        } while (event !== suspended)
        return suspended
    }
}
