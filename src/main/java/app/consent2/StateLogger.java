/*
 * Two-argument suspend lambda that receives a PrivacyOptionsState, writes a Timber debug entry and
 * completes with Unit without suspending. Each invocation builds a new StateLogger through create,
 * which stores the argument in L$0, then runs invokeSuspend on that new instance.
 */
package app.consent2;

import app.consent3.PrivacyOptionsState;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

// Coroutine wrapper
public final class StateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public StateLogger(Continuation continuation) {
        super(2, continuation);
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateLogger stateLogger = new StateLogger(continuation);
        stateLogger.L$0 = value;
        return stateLogger;
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws ClassCastException if the value is not a PrivacyOptionsState.
        StateLogger stateLogger = (StateLogger) create((PrivacyOptionsState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return stateLogger.invokeSuspend(unit);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before any logging happens.
        ResultKt.throwOnFailure(result);
        Objects.toString((PrivacyOptionsState) this.L$0);
        timber.log.Timber.d("");
        return unit;
    }
}
