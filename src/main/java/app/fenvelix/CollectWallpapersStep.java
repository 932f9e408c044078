/*
 * Coroutine body bound to one BannerViewModel that, once started, only rethrows a failed resume
 * value and otherwise completes at once with Unit; invoke builds a fresh copy through create and
 * runs it.
 */
package app.fenvelix;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class CollectWallpapersStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerViewModel repository;

    public CollectWallpapersStep(BannerViewModel repository, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model carries over and the passed value is ignored, so each copy starts
        // with no result.
        return new CollectWallpapersStep(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // The first argument must be a CoroutineScope, or the cast throws before the body runs.
        return ((CollectWallpapersStep) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result reaches the caller as an exception instead of being swallowed.
        ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
