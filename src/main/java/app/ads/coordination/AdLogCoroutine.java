/*
 * Wraps a two-argument suspending callback that receives an AdImpression, calls
 * LoggerHolder.logger.e with "ADS:" and then calls RemoteConfigSync.sync(). invoke builds a fresh
 * copy through create, stores the impression in value and runs it at once; the body never suspends
 * and returns Unit.
 */
package app.ads.coordination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import d40.LoggerHolder;
import d40.RemoteConfigSync;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ads7.AdImpression;
import kotlin.ResultKt;

public final class AdLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The impression handed to create; invokeSuspend casts it back to AdImpression.
     */
    public Object value;

    public AdLogCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdLogCoroutine adLogCoroutine = new AdLogCoroutine(continuation);
        adLogCoroutine.value = obj;
        return adLogCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Casting obj to AdImpression means any other argument type fails here with
        // ClassCastException before the body runs.
        return ((AdLogCoroutine) create((AdImpression) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdImpression impression = (AdImpression) value;
        LoggerHolder.logger.e("ADS:");
        Objects.toString(impression);
        RemoteConfigSync.sync();
        return Unit.INSTANCE;
    }
}
