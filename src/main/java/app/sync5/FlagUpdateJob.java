/*
 * Coroutine body that, launched in a CoroutineScope, hands a fixed boolean to owner.theme.setFlag
 * of an EventRepository; it differs from FlagSetJob only in calling setFlag rather than applyFlag.
 * create copies owner and enabled into a fresh instance and ignores the scope, and the body
 * returns Unit without suspending.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FlagUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository owner;
    public final boolean enabled;

    public FlagUpdateJob(EventRepository eventRepository, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.owner = eventRepository;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagUpdateJob(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((FlagUpdateJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption Result before setFlag can run.
        ResultKt.throwOnFailure(result);
        owner.theme.setFlag(enabled);
        return Unit.INSTANCE;
    }
}
