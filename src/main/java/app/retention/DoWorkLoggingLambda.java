/*
 * Runs t_2.a() in a coroutine body that never suspends and returns its value. On any Exception it
 * calls RemoteConfigSync.ensureInitialized(), prints the stack trace to standard error and returns
 * a new r_2.
 */
package app.retention;

import androidx.work.t_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import diagnostics.RemoteConfigSync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DoWorkLoggingLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public DoWorkLoggingLambda(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new DoWorkLoggingLambda(continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation2) {
        // Builds a fresh instance for each call and runs it immediately with Unit, so no state is
        // reused.
        return ((DoWorkLoggingLambda) create(scope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work runs.
        ResultKt.throwOnFailure(obj);
        t_2 workResult;
        try {
            workResult = t_2.a();
        } catch (Exception exception) {
            RemoteConfigSync.ensureInitialized();
            exception.printStackTrace();
            workResult = new androidx.work.r_2();
        }
        return workResult;
    }
}
