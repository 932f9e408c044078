/*
 * Suspend lambda of two arguments that takes a PrivacyOptionsState, writes one Timber debug entry
 * and finishes with Unit. create binds the incoming value to L$0 on a fresh instance, and invoke
 * runs that instance at once, so each call works on its own copy of the state.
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
public final class ErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend casts it back to PrivacyOptionsState.
     */
    public Object L$0;
    public ErrorLogger(Continuation continuation) {
        super(2, continuation);
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorLogger errorLogger = new ErrorLogger(continuation);
        errorLogger.L$0 = value;
        return errorLogger;
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        ErrorLogger errorLogger = (ErrorLogger) create((PrivacyOptionsState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return errorLogger.invokeSuspend(unit);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure. After that there are no suspension
        // points, so Unit is returned directly.
        ResultKt.throwOnFailure(result);
        Objects.toString((PrivacyOptionsState) this.L$0);
        timber.log.Timber.d("");
        return unit;
    }
}
