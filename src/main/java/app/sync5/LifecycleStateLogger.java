/*
 * Suspend lambda of arity two that takes a LifecycleState and a continuation. invoke builds a
 * fresh instance through create, which stores the state in L$0, and then runs invokeSuspend.
 * invokeSuspend reads the state back, tags Timber with "ActivityLifecycleState" and calls
 * Timber.d, finishing without ever suspending.
 */
package app.sync5;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lifecycle.LifecycleState;

public final class LifecycleStateLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the LifecycleState handed to invoke until invokeSuspend reads it back.
     */
    public Object L$0;

    public LifecycleStateLogger(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        LifecycleStateLogger lifecycleStateLogger = new LifecycleStateLogger(continuation);
        lifecycleStateLogger.L$0 = object;
        return lifecycleStateLogger;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((LifecycleStateLogger) create((LifecycleState) object, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result, so nothing is tagged or logged in
        // that case.
        kotlin.ResultKt.throwOnFailure(object);
        LifecycleState activityLifecycleState = (LifecycleState) this.L$0;
        timber.log.Timber.tag("ActivityLifecycleState");
        Objects.toString(activityLifecycleState);
        timber.log.Timber.d((String) null);
        return Unit.INSTANCE;
    }
}
