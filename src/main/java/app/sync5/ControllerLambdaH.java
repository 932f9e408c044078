/*
 * Suspend block that passes a captured long to logTime on the controller's tracker. Each
 * invocation goes through create, giving a separate instance per continuation with the same
 * captured controller and value; invokeSuspend makes the one call and returns Unit.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ControllerLambdaH extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository controller;
    public final long argument;

    public ControllerLambdaH(EventRepository screenController, long timeSeconds, Continuation continuation2) {
        super(2, continuation2);
        this.controller = screenController;
        this.argument = timeSeconds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ControllerLambdaH(this.controller, this.argument, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ControllerLambdaH) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value first; on success the value passed in is not used, only
        // the captured long.
        ResultKt.throwOnFailure(obj);
        this.controller.tracker.logTime(this.argument);
        return Unit.INSTANCE;
    }
}
