/*
 * Coroutine body that takes a BannerViewId and copies its int value into bannerId. When run, it
 * builds the id's text form and writes an empty debug message through Timber. create and invoke
 * each build a fresh instance, and invoke runs it immediately. The body never suspends and returns
 * Unit.
 */
package banner2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import timber.log.Timber;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class BannerIdLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public int bannerId;

    public BannerIdLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerIdLogger bannerIdLogger = new BannerIdLogger(continuation);
        bannerIdLogger.bannerId = ((BannerViewId) obj).value;
        return bannerIdLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke repeats create's steps inline: it unwraps the id itself instead of calling
        // create.
        int i = ((BannerViewId) obj).value;
        Continuation continuation = (Continuation) obj2;
        BannerIdLogger bannerIdLogger = new BannerIdLogger(continuation);
        bannerIdLogger.bannerId = i;
        return bannerIdLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int obj2 = this.bannerId;
        timber.log.Timber.Forest loggerKt = timber.log.Timber.Forest;
        // The description string is built but its result is discarded, so only the empty message
        // reaches the log.
        BannerViewId.describe(obj2);
        Object[] objArr = new Object[0];
        // getClass() here only checks Timber.Forest for null before logging.
        loggerKt.getClass();
        timber.log.Timber.d("", objArr);
        return Unit.INSTANCE;
    }
}
