/*
 * Suspend lambda of two arguments that logs each OtherLaunch value with the prefix "state after
 * checking throttling time -> " through the ads debug header logger. invoke builds a new instance
 * via create with the value stored, runs invokeSuspend once and gets Unit back without a
 * suspension.
 */
package ads.manager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThrottleStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ThrottleStateLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ThrottleStateLogger copy = new ThrottleStateLogger(completion);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be an OtherLaunch or null; any other type throws ClassCastException here.
        return ((ThrottleStateLogger) create((OtherLaunch) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null value is printed as the text null.
        app.navigation.ScreenHelpers.logAdsDebugHeader("state after checking throttling time -> " + (OtherLaunch) this.value);
        return Unit.INSTANCE;
    }
}
