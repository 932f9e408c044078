/*
 * Takes a WatchAdsCounter, logs its value under the themes tag and writes the int into the store's
 * adsState. create and invoke each copy the counter's value into a new instance, whose
 * invokeSuspend does the log and the write without suspending and returns Unit.
 */
package adcount;

import app.ads7.WatchAdsCounter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import logging.AppLogger;

public final class ThemeAdvertisingCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Copied from the counter by create or invoke; invokeSuspend reads only this int, not the
     * counter object.
     */
    public int value;
    public final AdsConfigManager store;

    public ThemeAdvertisingCountLambda(AdsConfigManager store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object counter, Continuation continuation) {
        ThemeAdvertisingCountLambda lambda = new ThemeAdvertisingCountLambda(store, continuation);
        lambda.value = ((WatchAdsCounter) counter).value;
        return lambda;
    }

    @Override
    public final Object invoke(Object counter, Object continuation) {
        int value = ((WatchAdsCounter) counter).value;
        Continuation cont = (Continuation) continuation;
        ThemeAdvertisingCountLambda lambda = new ThemeAdvertisingCountLambda(store, cont);
        lambda.value = value;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int value = this.value;
        AppLogger.log("[THEMES] set number advertising to -> " + WatchAdsCounter.describeValue(value));
        // Overwrites the earlier count; RewardedContentCollector reads adsState when it next
        // builds a Themes value.
        store.adsState.set(value);
        return Unit.INSTANCE;
    }
}
