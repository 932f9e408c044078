package app.cylanex;

import bz.Continuation2;
import c20.CoroutineScope;
import cz.CoroutineSingletons;
import dz.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import xy.ResultKt;

/**
 * Suspend lambda that does nothing: it finishes on the first run without ever suspending.
 */
public final class EmptyAction extends SuspendLambda implements Function2 {
    public EmptyAction(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new EmptyAction(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyAction) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here; otherwise Unit is returned.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
