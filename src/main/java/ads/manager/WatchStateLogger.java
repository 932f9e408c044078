/*
 * Suspend lambda of two arguments that logs each OtherLaunch value it gets, prefixed with "watch
 * state -> ", as an ads debug header line. Every invoke creates its own instance holding the value
 * and runs the body once; it returns Unit and never suspends.
 */
package ads.manager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WatchStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public WatchStateLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        WatchStateLogger copy = new WatchStateLogger(completion);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casting to OtherLaunch throws ClassCastException for a non-null value of any other type.
        return ((WatchStateLogger) create((OtherLaunch) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Runs only after the failure check above passes.
        app.navigation.ScreenHelpers.logAdsDebugHeader("watch state -> " + (OtherLaunch) this.value);
        return Unit.INSTANCE;
    }
}
