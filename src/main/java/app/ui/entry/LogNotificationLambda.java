/*
 * A coroutine body run once per NotificationEvent: it logs a fixed tag through LoggerHolder and
 * then calls RemoteConfigSync.sync. create stores the incoming event in value on a fresh instance.
 * invoke builds that instance and runs invokeSuspend directly, and the body returns Unit without
 * suspending.
 */
package app.ui.entry;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import logging.LoggerHolder;
import logging.RemoteConfigSync;

import kotlin.ResultKt;

import app.notification.NotificationEvent;

public final class LogNotificationLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the event handed to create. It stays null on an instance built only through the
     * constructor, and invokeSuspend casts it back to NotificationEvent.
     */
    public Object value;

    public LogNotificationLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogNotificationLambda logNotificationLambda = new LogNotificationLambda(continuation);
        logNotificationLambda.value = obj;
        return logNotificationLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a NotificationEvent, or the cast fails before any logging happens.
        return ((LogNotificationLambda) create((NotificationEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        NotificationEvent event = (NotificationEvent) this.value;
        LoggerHolder.INSTANCE.e("NOTIFICATIONS:");
        Objects.toString(event);
        // The sync runs after the log call on every event, whatever the event holds.
        RemoteConfigSync.sync();
        return Unit.INSTANCE;
    }
}
