/*
 * Suspend lambda with one argument that logs an InterstitialLaunchType through AwaitAll.log and
 * completes with Unit without ever suspending. Each call to invoke builds a fresh lambda through
 * create, stores the argument in value, then runs invokeSuspend.
 */
package app.ads8;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.navigation.model.AwaitAll;
import kotlin.ResultKt;

public final class InterstitialLaunchLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object value;

    public InterstitialLaunchLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        InterstitialLaunchLogger interstitialLaunchLogger = new InterstitialLaunchLogger(continuation);
        interstitialLaunchLogger.value = obj;
        return interstitialLaunchLogger;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object interstitialLaunchType, java.lang.Object continuation) {
        return ((InterstitialLaunchLogger) create((InterstitialLaunchType) interstitialLaunchType, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result this rethrows its exception, so nothing is logged.
        ResultKt.throwOnFailure(obj);
        // String.valueOf prints a null value as the text null instead of throwing.
        AwaitAll.log("interstitial launch type -> ".concat(String.valueOf((InterstitialLaunchType) value)));
        return Unit.INSTANCE;
    }
}
