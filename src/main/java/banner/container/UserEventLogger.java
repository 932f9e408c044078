/*
 * Suspend lambda that takes a UserEvent. create copies the event into a new instance bound to the
 * continuation. The body rethrows any failed resume value, then calls Logger.log with an empty
 * array, and it finishes with Unit without suspending.
 */
package banner.container;

import java.util.Objects;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import logging.Logger;

import logging.LoggerHolder;

import premium.UserEvent;

import kotlin.ResultKt;

public final class UserEventLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only create assigns this, so it is null on an instance made by the constructor alone.
     */
    public Object event;

    public UserEventLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserEventLogger userEventLogger = new UserEventLogger(continuation);
        userEventLogger.event = obj;
        return userEventLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a UserEvent makes the cast throw before any instance is
        // created.
        return ((UserEventLogger) create((UserEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Logger logger = LoggerHolder.INSTANCE;
        Objects.toString((UserEvent) this.event);
        Object[] objArr = new Object[0];
        logger.getClass();
        // The argument array is empty every time, so the event contributes nothing to this call.
        Logger.log(objArr);
        return Unit.INSTANCE;
    }
}
