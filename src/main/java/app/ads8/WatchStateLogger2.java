/*
 * Suspend lambda that logs a Launch value with a watch-state label and completes with Unit without
 * suspending. invoke calls create to build a new instance holding the argument, then runs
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

public final class WatchStateLogger2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object value;

    public WatchStateLogger2(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        // A separate lambda per call keeps each Launch value in its own field.
        WatchStateLogger2 watchStateLogger2 = new WatchStateLogger2(continuation);
        watchStateLogger2.value = obj;
        return watchStateLogger2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object launch, java.lang.Object continuation) {
        // Casting to Launch makes any other argument type throw ClassCastException.
        return ((WatchStateLogger2) create((Launch) launch, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj is a failed Result, so nothing is logged.
        ResultKt.throwOnFailure(obj);
        // A null Launch is printed as the text null by String.valueOf.
        AwaitAll.log("watch state -> ".concat(String.valueOf((Launch) value)));
        return Unit.INSTANCE;
    }
}
