package app.theme.details;

import amplitude.CloseAction;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/**
 * Suspend body that reports a close with reason OTHER and then runs a follow-up callback. onEvent
 * receives CloseAction.OTHER first, onAction is invoked second, and the body returns Unit without
 * suspending.
 */
public final class OtherEventSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onAction;
    public final Function1 onEvent;

    public OtherEventSuspendLambda(Function1 onEvent, Function0 onAction, Continuation completion) {
        super(2, completion);
        this.onEvent = onEvent;
        this.onAction = onAction;
    }

    /**
     * Copies both callbacks into a new instance for the given completion. The scope value is
     * ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OtherEventSuspendLambda(this.onEvent, this.onAction, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OtherEventSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The event is sent before the action runs. Swapping the two calls changes which callback
        // can observe the other's effects.
        this.onEvent.invoke(CloseAction.OTHER);
        this.onAction.invoke();
        return Unit.INSTANCE;
    }
}
