/*
 * Suspend lambda of two arguments that writes each StartupMode value it receives to the ads debug
 * log, prefixed with "startup mode -> ". invoke gets a new instance from create holding the mode
 * and runs its body once, returning Unit with no suspension.
 */
package ads.manager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartupModeLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public StartupModeLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StartupModeLogger copy = new StartupModeLogger(completion);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-null argument that is not a StartupMode fails this cast with ClassCastException.
        return ((StartupModeLogger) create((app.lifecycle.StartupMode) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // String concatenation turns a null mode into the text null instead of throwing.
        app.navigation.ScreenHelpers.logAdsDebugHeader("startup mode -> " + (app.lifecycle.StartupMode) this.value);
        return Unit.INSTANCE;
    }
}
