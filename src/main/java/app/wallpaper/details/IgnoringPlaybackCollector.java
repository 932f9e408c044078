/*
 * Suspend lambda of two arguments, a FlowCollector and a continuation, whose body emits no values
 * and returns Unit as soon as the failure check passes.
 */
package app.wallpaper.details;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IgnoringPlaybackCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public IgnoringPlaybackCollector(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object collector, Continuation completion) {
        return new IgnoringPlaybackCollector(completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // The cast checks the argument type; a non-null value that is not a FlowCollector throws
        // ClassCastException before the body runs.
        kotlinx.coroutines.flow.FlowCollector receiver = (kotlinx.coroutines.flow.FlowCollector) collector;
        Continuation continuation = (Continuation) completion;
        return new IgnoringPlaybackCollector(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown; otherwise the lambda finishes at once with Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
