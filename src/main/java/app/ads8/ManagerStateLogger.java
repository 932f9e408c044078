/*
 * Suspend lambda that logs each AppOpenAdsManagerState it receives through AwaitAll.log, then
 * returns Unit without suspending. invoke goes through create, which makes a new instance holding
 * the argument, so each call logs the value passed to it.
 */
package app.ads8;

import app.ads5.AppOpenAdsManagerState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.navigation.model.AwaitAll;
import kotlin.ResultKt;

public final class ManagerStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object value;

    public ManagerStateLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        // Each call gets its own lambda, with the argument stored in value for invokeSuspend to
        // read.
        ManagerStateLogger managerStateLogger = new ManagerStateLogger(continuation);
        managerStateLogger.value = obj;
        return managerStateLogger;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object appOpenAdsManagerState, java.lang.Object continuation) {
        // Casting to AppOpenAdsManagerState makes any other argument type throw ClassCastException
        // before logging.
        return ((ManagerStateLogger) create((AppOpenAdsManagerState) appOpenAdsManagerState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result in obj is rethrown here, so the log line is skipped.
        ResultKt.throwOnFailure(obj);
        // A null state is logged as the text null because String.valueOf handles it.
        AwaitAll.log("interstitial ads manager state -> ".concat(String.valueOf((AppOpenAdsManagerState) value)));
        return Unit.INSTANCE;
    }
}
