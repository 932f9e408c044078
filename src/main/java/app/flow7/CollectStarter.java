/*
 * Suspend lambda with no captured state that emits nothing to the FlowCollector it receives; it
 * rethrows a failed resume value and otherwise finishes with Unit, and invoke builds a fresh
 * instance through create and runs it.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class CollectStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public CollectStarter(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // With no state to copy, the new instance carries only the continuation.
        return new CollectStarter(continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector, or the cast throws.
        return ((CollectStarter) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
