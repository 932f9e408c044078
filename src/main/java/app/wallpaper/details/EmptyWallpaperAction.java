package app.wallpaper.details;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda of one argument, the continuation, whose body does nothing: it checks the resume
 * result for failure and returns Unit.
 */
public final class EmptyWallpaperAction extends SuspendLambda implements Function1<Object, Object> {
    public EmptyWallpaperAction(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new EmptyWallpaperAction(completion);
    }

    @Override
    public final Object invoke(Object value) {
        Continuation completion = (Continuation) value;
        // Building the instance directly gives the same result as create, since the class captures
        // no state.
        return new EmptyWallpaperAction(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The only effect of the body: a failure result is rethrown, anything else ends in Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
