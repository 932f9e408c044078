/*
 * Suspend lambda that takes one ad and logs it with a queue prefix, finishing without suspending;
 * each call builds a fresh instance through create, so the stored ad never carries over between
 * invocations.
 */
package app.ads.preview;

import com.applovin.mediation.MaxAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.debug.callbacks.ComposeHelpers;

public final class QueuedAdLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public QueuedAdLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        QueuedAdLogger copy = new QueuedAdLogger(continuation);
        copy.ad = value;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to MaxAd here, so a value of another type fails with
        // ClassCastException before anything is logged.
        return ((QueuedAdLogger) create((MaxAd) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, so the log line is written only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        ComposeHelpers.logAds("get from queue -> " + ((MaxAd) ad));
        return Unit.INSTANCE;
    }

    public Object ad;
}
