/*
 * Coroutine body run for one ImpressionData value. create stores the incoming value on a new
 * instance, and invoke runs that instance at once with Unit. invokeSuspend tags the logger with
 * "ADS:", turns the impression into a string and calls RemoteConfigSync.sync, then returns Unit
 * without ever suspending.
 */
package app.loading;

import app.ads5.ImpressionData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.LoggerHolder;
import logging.RemoteConfigSync;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class AdsLogCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public AdsLogCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdsLogCollector adsLogCollector = new AdsLogCollector(continuation);
        adsLogCollector.value = obj;
        return adsLogCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdsLogCollector) create((ImpressionData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImpressionData impressionData;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        // value was set by create, so a non-ImpressionData argument fails here with
        // ClassCastException.
        impressionData = (ImpressionData) this.value;
        LoggerHolder.logger.tag("ADS:");
        Objects.toString(impressionData);
        RemoteConfigSync.sync();
        return Unit.INSTANCE;
    }
}
