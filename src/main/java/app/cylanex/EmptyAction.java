/*
 * Two-argument suspend lambda whose body only rethrows a failed resume result and returns Unit.
 * invoke casts its first argument to CoroutineScope and its second to Continuation, builds a fresh
 * instance through create and runs it at once, so a first argument that isn't a scope fails with
 * ClassCastException.
 */
package app.cylanex;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class EmptyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyAction(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new EmptyAction(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is thrown here instead of being dropped.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
