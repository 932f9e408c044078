/*
 * Suspending callback that takes a SessionAction and reacts by calling
 * AdsCoordinator.logAdImpressionRevenue(). invoke creates a new instance holding the action and
 * runs its body immediately; the body finishes in one step without suspending and yields Unit.
 */
package app.ads.coordination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AdTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object action;

    public AdTypeCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdTypeCoroutine adTypeCoroutine = new AdTypeCoroutine(continuation);
        adTypeCoroutine.action = obj;
        return adTypeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // An argument that is not a SessionAction fails the cast with ClassCastException.
        return ((AdTypeCoroutine) create((SessionAction) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumption carried a failed Result, so the logging call
        // is skipped in that case.
        ResultKt.throwOnFailure(result);
        Objects.toString((SessionAction) this.action);
        AdsCoordinator.logAdImpressionRevenue();
        return Unit.INSTANCE;
    }
}
