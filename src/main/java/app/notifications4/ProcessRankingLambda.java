/*
 * Coroutine body that walks the reader service's active notifications in ranking order and records
 * each one's group key. invoke builds a fresh instance through create and runs it at once with
 * Unit. invokeSuspend does all its work in one pass and never returns the suspended marker.
 */
package app.notifications4;

import android.service.notification.NotificationListenerService;

import android.service.notification.StatusBarNotification;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import com.cyridex.themify.core.notifications.service.NotificationReaderService;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ProcessRankingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationListenerService.RankingMap rankingMap;
    public final NotificationReaderService service;

    public ProcessRankingLambda(NotificationListenerService.RankingMap rankingMap, NotificationReaderService notificationReaderService, Continuation continuation) {
        super(2, continuation);
        this.rankingMap = rankingMap;
        this.service = notificationReaderService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the ranking map, the service and the new
        // continuation are carried into the copy.
        return new ProcessRankingLambda(this.rankingMap, this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessRankingLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NotificationListenerService.RankingMap rankingMap = this.rankingMap;
        // A null ranking map yields null ordered keys, which are still passed on to
        // getActiveNotificationsSafe.
        String[] orderedKeys = rankingMap != null ? rankingMap.getOrderedKeys() : null;
        NotificationReaderService service = this.service;
        for (StatusBarNotification statusBarNotification : service.getActiveNotificationsSafe(orderedKeys)) {
            // Null entries in the returned array are skipped rather than passed to trackGroupKey.
            if (statusBarNotification != null) {
                service.trackGroupKey(statusBarNotification);
            }
        }
        return Unit.INSTANCE;
    }
}
