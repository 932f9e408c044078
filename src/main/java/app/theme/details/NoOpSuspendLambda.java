/*
 * Single-argument suspend function that does nothing. invoke builds a new instance for the given
 * continuation and runs its body, which only checks the resumed result and returns Unit without
 * suspending.
 */
package app.theme.details;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class NoOpSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public NoOpSuspendLambda(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new NoOpSuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((NoOpSuspendLambda) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result. On success the body finishes at once with Unit.
        ResultKt.throwOnFailure(result);
        result = Unit.INSTANCE;
        return result;
    }
}
