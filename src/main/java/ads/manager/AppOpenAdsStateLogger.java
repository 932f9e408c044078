/*
 * Suspend lambda of two arguments that writes each app open ads manager state it receives to the
 * ads debug log as a header line. invoke makes a fresh instance through create, which stores the
 * state in value, then runs invokeSuspend once; that call builds the text and returns Unit without
 * suspending.
 */
package ads.manager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppOpenAdsStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public AppOpenAdsStateLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AppOpenAdsStateLogger copy = new AppOpenAdsStateLogger(completion);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to AppOpenAdsManagerState throws ClassCastException for any non-null value of
        // another type before anything is logged.
        return ((AppOpenAdsStateLogger) create((app.ads5.AppOpenAdsManagerState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no log line is written in that case.
        ResultKt.throwOnFailure(result);
        app.navigation.ScreenHelpers.logAdsDebugHeader("app open ads manager state -> " + (app.ads5.AppOpenAdsManagerState) this.value);
        return Unit.INSTANCE;
    }
}
