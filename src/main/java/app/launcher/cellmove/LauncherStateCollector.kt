/*
 * A coroutine state machine that builds a flow from the view model's stateSource and then collects
 * it with a ViewModelFlowCollector made from the same model. The label field records the resume
 * point: 0 builds the flow, 1 continues after building suspended, and 2 returns once collection
 * ends. create makes a fresh instance bound to the same model, and invoke runs that instance from
 * the start with Unit.
 */
package app.launcher.cellmove

import c20.c0_2
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import adcount.f0_2
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.sync5.sc_2

/** Coroutine that builds the launcher state flow and collects it for [model]. */
class LauncherStateCollector(val model: LauncherScreenViewModel,
                             completion: Continuation<Unit>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>?) -> Any? {
    /**
     * Resume point of the state machine; it is set before each suspending step so that a resumed
     * call enters the matching branch of invokeSuspend.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(p0: Any?, p1: Continuation<*>): Continuation<Unit> {
        return LauncherStateCollector(model, p1 as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        return (create(p1, p2 as Continuation<*>) as LauncherStateCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var flow: Any? = result
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val source = model.stateSource
                // Setting label to 1 before building means that if building suspends, the resumed
                // call only checks the result and continues with it as the flow.
                label = 1
                val sourceFlow = an.b_2.k0((source.c as sc_2).d)
                val wrapped = f0_2(sourceFlow, 22)
                val combined = an.b_2.z0(an.b_2.w0(lh.c_2(source, null), wrapped), source.d as c0_2)
                flow = an.b_2.z0(e9.g_2(7, combined, source), source.e as c0_2)
                if (flow === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // After a suspended build, result already holds the built flow, because flow was
            // initialised from result at the top of the method.
            1 -> ResultKt.throwOnFailure(result)
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The built value must be an f20.h_2; any other type fails here with ClassCastException.
        val upstream = an.b_2.k0(flow as f20.h_2)
        val stateFlow = zn.e_2(upstream, 20)
        // Label 2 is set before collect so that resuming after collection ends returns Unit
        // instead of building again.
        label = 2
        if (stateFlow.collect(ViewModelFlowCollector(model, 0), this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
