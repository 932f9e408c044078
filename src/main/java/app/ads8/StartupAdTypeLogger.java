/*
 * Suspend lambda that logs an AdType under the startup label and finishes with Unit without
 * suspending. invoke first calls create, which makes a separate instance holding the argument,
 * then runs invokeSuspend on that instance.
 */
package app.ads8;

import adtype.AdType;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.navigation.model.AwaitAll;
import kotlin.ResultKt;

public final class StartupAdTypeLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object value;

    public StartupAdTypeLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        // A new lambda per call keeps each AdType in its own value field.
        StartupAdTypeLogger startupAdTypeLogger = new StartupAdTypeLogger(continuation);
        startupAdTypeLogger.value = obj;
        return startupAdTypeLogger;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object adType, java.lang.Object continuation) {
        // Any argument that is not an AdType throws ClassCastException before anything is logged.
        return ((StartupAdTypeLogger) create((AdType) adType, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj holds a failed Result, its exception is rethrown and the message is skipped.
        ResultKt.throwOnFailure(obj);
        // String.valueOf writes a null AdType as the text null.
        AwaitAll.log("startup ad type -> ".concat(String.valueOf((AdType) value)));
        return Unit.INSTANCE;
    }
}
