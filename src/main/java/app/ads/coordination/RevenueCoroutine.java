/*
 * Suspending callback that takes an AdRevenue and calls AdsCoordinator.logAdImpressionRevenue()
 * twice in a row, so every run results in two calls. invoke builds a fresh instance and runs its
 * body straight away; nothing from the AdRevenue is kept, and the body returns Unit without
 * suspending.
 */
package app.ads.coordination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ads7.AdRevenue;
import kotlin.ResultKt;

public final class RevenueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public RevenueCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RevenueCoroutine revenueCoroutine = new RevenueCoroutine(continuation);
        double value = ((AdRevenue) obj).value;
        return revenueCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The cast still matters: an argument that is not an AdRevenue throws ClassCastException
        // here.
        double value = ((AdRevenue) obj).value;
        Continuation continuation = (Continuation) completion;
        return new RevenueCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdsCoordinator.logAdImpressionRevenue();
        AdsCoordinator.logAdImpressionRevenue();
        return Unit.INSTANCE;
    }
}
