/*
 * Two-argument suspend function, used with a flow collector, that does nothing. invoke casts the
 * first argument to FlowCollector, creates a fresh instance and runs a body that returns Unit
 * immediately.
 */
package app.theme.details;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class NoOpSuspendPairLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpSuspendPairLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The collector value is dropped and only the completion is kept, since the body never
        // touches the collector.
        return new NoOpSuspendPairLambda(completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((NoOpSuspendPairLambda) this.create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here instead of returning Unit.
        ResultKt.throwOnFailure(result);
        result = Unit.INSTANCE;
        return result;
    }
}
