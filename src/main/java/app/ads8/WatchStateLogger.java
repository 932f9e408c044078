/*
 * Suspend lambda that logs a WatchState with a throttling-check label, then returns Unit without
 * suspending. invoke makes a fresh instance through create, stores the argument in value and runs
 * invokeSuspend on it.
 */
package app.ads8;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.navigation.model.AwaitAll;
import kotlin.ResultKt;

public final class WatchStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object value;

    public WatchStateLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        // Each call gets its own lambda, so the logged state is the one passed to that call.
        WatchStateLogger watchStateLogger = new WatchStateLogger(continuation);
        watchStateLogger.value = obj;
        return watchStateLogger;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object watchState, java.lang.Object continuation) {
        // An argument that is not a WatchState fails here with ClassCastException.
        return ((WatchStateLogger) create((WatchState) watchState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result in obj is rethrown, and no log line is written.
        ResultKt.throwOnFailure(obj);
        // String concatenation writes a null state as null instead of throwing.
        AwaitAll.log("interstitial state after checking throttling time -> " + ((WatchState) value));
        return Unit.INSTANCE;
    }
}
