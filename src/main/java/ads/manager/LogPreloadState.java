/*
 * Suspend lambda that logs each app-open preload manager state it receives through
 * ScreenHelpers.logAdsDebugHeader, completing without suspending.
 */
package ads.manager;

import app.ads5.AppOpenAdsManagerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.navigation.ScreenHelpers;

public final class LogPreloadState extends SuspendLambda implements Function2<AppOpenAdsManagerState, Continuation<? super Unit>, Object> {
    public Object result;

    public LogPreloadState(Continuation continuation) {
        super(2, continuation);
    }

    /**
     * A fresh lambda per state holds that state in result, so separate invocations do not
     * overwrite each other.
     */
    public final Continuation create(Object obj, Continuation<?> continuation) {
        LogPreloadState lambda = new LogPreloadState(continuation);
        lambda.result = obj;
        return lambda;
    }

    /**
     * Runs the bound copy immediately; resuming with Unit lets throwOnFailure pass, and the log
     * happens before invoke returns.
     */
    public final Object invoke(AppOpenAdsManagerState appOpenAdsManagerState, Continuation<? super Unit> continuation) {
        return ((LogPreloadState) create(appOpenAdsManagerState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // String concatenation turns the state into text, so a null state logs as "app open
        // preload ads manager state -> null".
        ScreenHelpers.logAdsDebugHeader("app open preload ads manager state -> " + this.result);
        return Unit.INSTANCE;
    }
}
