/*
 * Suspend block that reports a captured ScreenInfo to the controller's app properties through
 * onDensityChanged. create copies the captured controller and screen onto a new continuation;
 * invoke builds that copy and runs it, and invokeSuspend makes the one call without suspending.
 */
package app.sync5;

import app.screen.ScreenInfo;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ListenerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository controller;
    public final ScreenInfo listener;

    public ListenerLambda(EventRepository screenController, ScreenInfo screen, Continuation continuation2) {
        super(2, continuation2);
        this.controller = screenController;
        this.listener = screen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ListenerLambda(this.controller, this.listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListenerLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After any failure carried in the resume value is rethrown, the next statement casts
        // getAppProperties() to ScreenListener, so a result of another type throws
        // ClassCastException.
        ResultKt.throwOnFailure(obj);
        ((app.screen.ScreenListener) this.controller.getAppProperties()).onDensityChanged(this.listener);
        return Unit.INSTANCE;
    }
}
