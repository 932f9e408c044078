/*
 * Suspend lambda that writes each startup ad type it is given to the ads debug log and returns
 * Unit without suspending.
 */
package ads.manager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.navigation.ScreenHelpers;
import startup.StartupAdType;

public final class LogStartupAdType extends SuspendLambda implements Function2<StartupAdType, Continuation<? super Unit>, Object> {
    public Object result;

    public LogStartupAdType(Continuation continuation) {
        super(2, continuation);
    }

    /**
     * Creates a separate lambda per value and keeps the ad type in result for invokeSuspend.
     */
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LogStartupAdType lambda = new LogStartupAdType(continuation);
        lambda.result = obj;
        return lambda;
    }

    public final Object invoke(StartupAdType adType, Continuation<? super Unit> continuation) {
        return ((LogStartupAdType) create(adType, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before logging, so failures never produce a log line.
        ResultKt.throwOnFailure(obj);
        // Concatenation uses the ad type's toString, and a null value prints as "startup ad type
        // -> null".
        ScreenHelpers.logAdsDebugHeader("startup ad type -> " + this.result);
        return Unit.INSTANCE;
    }
}
