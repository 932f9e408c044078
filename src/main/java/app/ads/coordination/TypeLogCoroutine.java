/*
 * Suspending callback over an AdsEvent that calls AdsCoordinator.logAdRewardEvent() once per run.
 * invoke makes a new instance holding the event through create and runs the body immediately; the
 * body completes in a single step and returns Unit.
 */
package app.ads.coordination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TypeLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;

    public TypeLogCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TypeLogCoroutine typeLogCoroutine = new TypeLogCoroutine(continuation);
        typeLogCoroutine.event = obj;
        return typeLogCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Arguments that are not an AdsEvent fail this cast with ClassCastException.
        return ((TypeLogCoroutine) create((AdsEvent) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed on resume is rethrown here, before the reward event is logged.
        ResultKt.throwOnFailure(result);
        Objects.toString((AdsEvent) this.event);
        AdsCoordinator.logAdRewardEvent();
        return Unit.INSTANCE;
    }
}
